// Stand-in for the calculator's event tracker, which sends events to outside analytics services
// that can't be had here. Called members only; events go nowhere.
package app.core.common

object EventTracker {
    fun loadInitialData() {}
    fun trackBack(vararg properties: Pair<String, Any>) {}
    fun trackReset(vararg properties: Pair<String, Any>) {}
}

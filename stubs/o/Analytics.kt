// Stand-in for the app's analytics facade, which sends events to outside analytics services that
// can't be had here. Called members only; events go nowhere.
package o

object Analytics {
    fun trackEvent(vararg attributes: Pair<String, Any?>) {}

    fun logEvent(vararg attributes: Pair<String, Any?>) {}
}

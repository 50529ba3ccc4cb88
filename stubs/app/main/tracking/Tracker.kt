// Stand-in for the app's funding-flow tracker (its events go to outside analytics services that
// can't be had here). Called members only; events go nowhere.
package app.main.tracking

object Tracker {
    fun trackPoaNext(vararg properties: Pair<String, Any>) {}
    fun trackPoaPage() {}
    fun trackNotificationPage() {}
}

// Stand-in for the app's MoEngage event tracker (the MoEngage analytics SDK can't be had here):
// it keeps the tracked events in memory instead of sending them.
package app

class MoEngageTracking {
    val events: MutableList<Pair<String, List<Pair<String, Any>>>> = java.util.concurrent.CopyOnWriteArrayList()

    fun trackEvent(name: String, vararg properties: Pair<String, Any>) {
        events.add(name to properties.toList())
    }
}

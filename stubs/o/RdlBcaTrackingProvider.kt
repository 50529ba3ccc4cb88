// Stand-in for the app's analytics container as the RDL BCA screens name it (the MoEngage
// analytics SDK can't be had here): the RDL BCA tracker keeps its events in memory, nothing is sent.
package o

object RdlBcaTrackingProvider {
    fun getInstance() = this

    fun instance() = this

    val moEngageRdlBcaTracking = RdlBcaTracking()

    class RdlBcaTracking {
        val events: MutableList<Pair<String, List<Pair<String, Any?>>>> = ArrayList()

        fun trackEvent(name: String, properties: Array<Pair<String, Any?>> = emptyArray()) {
            events.add(name to properties.toList())
        }

        fun write(name: String) = trackEvent(name)

        fun track(name: String, vararg properties: Pair<String, Any?>) = trackEvent(name, arrayOf(*properties))
    }
}

package common

/**
 * Stands in for the app's analytics container, whose trackers feed an outside analytics SDK that
 * can't be had here: the completing-data tracker records nothing.
 */
object AnalyticsProvider {
    fun get() = this

    val moEngageCompletingDataTracking = CompletingDataTracking()

    class CompletingDataTracking {
        fun trackEvent(name: String, vararg properties: Pair<String, Any?>) {}

        fun track(name: String, vararg properties: Pair<String, Any?>) = trackEvent(name, *properties)
    }
}

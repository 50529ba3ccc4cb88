package common

/**
 * Stands in for the app's analytics container, whose trackers feed an outside analytics SDK that
 * can't be had here: the completing-data and account-opening (dao) trackers record nothing.
 */
object AnalyticsProvider {
    fun get() = this

    fun getInstance() = this

    val moEngageCompletingDataTracking = CompletingDataTracking()

    val moEngageDaoTracking = CompletingDataTracking()

    class CompletingDataTracking {
        fun trackEvent(name: String, vararg properties: Pair<String, Any?>) {}

        fun track(name: String, vararg properties: Pair<String, Any?>) = trackEvent(name, *properties)
    }
}

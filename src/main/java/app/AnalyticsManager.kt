package app

/** The app's analytics trackers, one set per process. */
class AnalyticsManager private constructor() {
    val moEngageTracking = MoEngageTracking()

    companion object {
        @JvmStatic
        val instance = AnalyticsManager()
    }
}

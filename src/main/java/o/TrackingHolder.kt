/*
 * Holds one lazily built TrackingConfig and offers helpers that each send a fixed event name, with
 * the caller's pairs, through its moEngageTracking.
 */
package o

/**
 * Lazily created tracking configuration with shortcuts for common tracking events.
 */
object TrackingHolder {
    /**
     * The config is created on the first access of tracker or any helper, not when the object
     * loads.
     */
    @JvmField
    val config: Lazy<TrackingConfig> = lazy { TrackingConfig() }

    val tracker: TrackingConfig get() = config.value

    fun trackOpenLoginPage(vararg pairs: Pair<String, Any>) {
        config.value.moEngageTracking.track("open login page", *pairs)
    }

    fun trackClickQuestion(vararg pairs: Pair<String, Any>) {
        config.value.moEngageTracking.track("click question", *pairs)
    }

    fun trackFailCompleteData(vararg pairs: Pair<String, Any>) {
        config.value.moEngageTracking.track("fail complete data", *pairs)
    }

    fun trackClickRegisterRdl(vararg pairs: Pair<String, Any>) {
        config.value.moEngageTracking.track("click Register RDL", *pairs)
    }
}

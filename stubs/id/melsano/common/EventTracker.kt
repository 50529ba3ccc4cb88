// Stand-in for the app's event tracker (id.melsano.common.EventTracker; the analytics service can't
// be had here): it keeps the logged event names in memory.
package id.melsano.common

object EventTracker {
    val events: MutableList<String> = ArrayList()

    fun trackRegistrationRdl() {
        events.add("registration rdl")
    }

    fun logReferralCodeCopied() {
        events.add("referral code copied")
    }

    fun logReferralShared() {
        events.add("referral shared")
    }

    fun trackFormFilling(vararg properties: Pair<String, Any>) {
        events.add("form filling")
    }

    fun trackFormSubmit(vararg properties: Pair<String, Any>) {
        events.add("form submit")
    }

    fun trackEvent(vararg properties: Pair<String, Any>) {
        events.add("error shown")
    }

    /** The properties every event carries (the analytics service adds its own; none here). */
    fun defaultProperties(): Array<Pair<String, Any?>> = emptyArray()

    fun eventProperties(): Array<Pair<String, Any?>> = defaultProperties()

    fun toPairs(): Array<Pair<String, Any>> = emptyArray()

    fun eventParams(): Array<Pair<String, Any>> = toPairs()

    fun trackingParams(): Array<Pair<String, Any>> = toPairs()

    fun trackError(vararg properties: Pair<String, Any>) {
        events.add("error shown")
    }

    fun trackBackPressed(vararg properties: Pair<String, Any>) {
        events.add("click back")
    }
}

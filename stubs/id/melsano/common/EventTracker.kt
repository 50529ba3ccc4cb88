// Stand-in for the app's event tracker (id.melsano.common.EventTracker; the analytics service can't
// be had here): it keeps the logged event names in memory.
package id.melsano.common

object EventTracker {
    val events: MutableList<String> = ArrayList()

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

    fun trackError(vararg properties: Pair<String, Any>) {
        events.add("error shown")
    }

    fun trackBackPressed(vararg properties: Pair<String, Any>) {
        events.add("click back")
    }
}

// Stand-in for the app's event tracker (id.melsano.common.EventTracker; the analytics service can't
// be had here): nothing is sent or kept.
package id.melsano.common

object EventTracker {
    fun trackRegistrationRdl() {
    }

    fun logReferralCodeCopied() {
    }

    fun logReferralShared() {
    }

    fun trackFormFilling(vararg properties: Pair<String, Any>) {
    }

    fun trackFormSubmit(vararg properties: Pair<String, Any>) {
    }

    fun trackEvent(vararg properties: Pair<String, Any>) {
    }

    /** The properties every event carries (the analytics service adds its own; none here). */
    fun defaultProperties(): Array<Pair<String, Any?>> = emptyArray()

    fun eventProperties(): Array<Pair<String, Any?>> = defaultProperties()

    fun toPairs(): Array<Pair<String, Any>> = emptyArray()

    fun eventParams(): Array<Pair<String, Any>> = toPairs()

    fun trackingParams(): Array<Pair<String, Any>> = toPairs()

    fun trackError(vararg properties: Pair<String, Any>) {
    }

    fun trackBackPressed(vararg properties: Pair<String, Any>) {
    }
}

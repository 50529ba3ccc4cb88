// Stand-in for the app's analytics tracker of the account-setting and PIN screens (its events go
// to outside analytics services that can't be had here). Called members only; events go nowhere.
package core.app.analytics

object AnalyticsTracker {
    fun trackFingerprintStatus(vararg properties: Pair<String, Any>) {}
    fun trackChangePinClick() {}
    fun trackForgotPinClick() {}
    fun trackChangePasswordClick() {}
    fun trackCreatePinStarted() {}
    fun trackCreatePinViewed() {}
    fun trackCreatePinFailed(vararg properties: Pair<String, Any>) {}
}

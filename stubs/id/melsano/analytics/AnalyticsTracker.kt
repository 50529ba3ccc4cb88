// Stand-in for the app's analytics tracker of the forgot-password screen (its events go to
// outside analytics services that can't be had here). Called members only; events go nowhere.
package id.melsano.analytics

object AnalyticsTracker {
    fun sendAnalytics() {}
    fun sendResetRequest(email: String) {}
    fun sendStartup() {}
    fun sendFillingEvent(vararg properties: Pair<String, Any>) {}
    fun sendPageSource(vararg properties: Pair<String, Any>) {}
    fun trackSbnListOpened() {}
    fun trackStartRegisterRdlClicked() {}
    fun trackRegisterRdlClicked() {}
}

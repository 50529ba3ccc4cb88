// Stand-in for the app's analytics tracker of the forgot-password and fingerprint screens (its events go to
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

/** The fingerprint screen's event tasks (launched as coroutine blocks); they send nothing. */
open class FingerprintEventTask : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? = Unit
}

class ActivateFingerprintClickEvent(properties: Array<Pair<String, Any>>, completion: kotlin.coroutines.Continuation<*>?) : FingerprintEventTask()
class FingerprintScreenViewEvent(properties: Array<Pair<String, Any>>, completion: kotlin.coroutines.Continuation<*>?) : FingerprintEventTask()
class FingerprintScreenShownEvent(completion: kotlin.coroutines.Continuation<*>?) : FingerprintEventTask()
class FingerprintRecordFailedEvent(properties: Array<Pair<String, Any>>, completion: kotlin.coroutines.Continuation<*>?) : FingerprintEventTask()

package id.melsano.app

import app.AnalyticsManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The early redemption screen's tracked steps, each sent with the redemption's properties. */
open class RedemptionEvent(private val name: String, private val properties: Array<Pair<String, Any>>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AnalyticsManager.instance.moEngageTracking.trackEvent(name, *properties)
}

class RedemptionNextEvent(properties: Array<Pair<String, Any>>, completion: Continuation<*>?) : RedemptionEvent("click next early redemption sbn", properties)
class DisclaimerReadEvent(properties: Array<Pair<String, Any>>, completion: Continuation<*>?) : RedemptionEvent("read disclaimer early redemption sbn", properties)
class RedemptionPopupEvent(properties: Array<Pair<String, Any>>, completion: Continuation<*>?) : RedemptionEvent("confirm popup early redemption sbn", properties)

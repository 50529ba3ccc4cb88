/*
 * Logs the "fail complete data - personal document" tracking event with the failure reason as its
 * only parameter. It holds no state, so the shared INSTANCE serves every call.
 */
package id.melsano.ui.completingdatav3.personalprofile

import common.AnalyticsProvider
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$observeData$1$8` : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun invoke(reason: String) {
        val pairs = arrayOf(Pair("fail reason complete data", reason))
        AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent("fail complete data - personal document", *pairs)
    }

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as String)
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = `PersonalProfileActivity$observeData$1$8`()
    }
}

/*
 * On a true result, logs the personal-profile success event with the activity's tracking
 * parameters and ends the screen through setResultOKWithBundle; false does nothing.
 */
package id.melsano.ui.completingdatav3.personalprofile

import androidx.core.os.bundleOf
import app.PersonalProfileActivity
import common.AnalyticsProvider
import id.melsano.core.utils.setResultOKWithBundle
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$observeData$1$2`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as Boolean)
        return Unit
    }

    fun invoke(success: Boolean) {
        if (success) {
            AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent("success complete data - personal profile", *activity.trackingParams())
            // The profile goes under the key personal_profile exactly as activity.personalProfile
            // holds it at this moment.
            activity.setResultOKWithBundle(bundleOf(Pair("personal_profile", activity.personalProfile)), true)
        }
    }
}

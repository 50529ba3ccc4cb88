package id.melsano.ui.completingdatav3.personalprofile

import androidx.core.os.bundleOf
import app.OneArgLambda
import app.PersonalProfileActivity
import app.UnitValue
import app.analyticsInstance
import id.melsano.core.utils.setResultOKWithBundle
import java.util.Arrays
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$observeData$1$2`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(1), OneArgLambda {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as Boolean)
        return UnitValue.INSTANCE
    }

    /**
     * Only true acts; a false result leaves the screen open without tracking or setting a result.
     */
    fun invoke(success: Boolean) {
        if (success) {
            // The tracking pairs are copied into exactly 11 slots, so extra entries are dropped
            // and missing ones are padded with null.
            val pairs = Arrays.copyOf(activity.trackingParams(), 11)
            analyticsInstance().moEngageCompletingDataTracking.track("success complete data - personal profile", pairs)
            activity.setResultOKWithBundle(bundleOf(Pair("personal_profile", activity.personalProfile)), true)
        }
    }
}

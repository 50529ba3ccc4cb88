/*
 * Handles the submit result: on success it records an analytics event and then opens the generic
 * success screen, passing texts and an image as extras. A false result does nothing.
 */
package id.melsano.ui.rdlbca

import android.content.Intent
import androidx.core.os.bundleOf
import o.ActivityScope
import id.melsano.R
import id.melsano.ui.common.GeneralSuccessActivity as SuccessActivity
import o.RdlBcaTrackingProvider as AnalyticsTrackerProvider

internal class SummarizeRdlBcaObserveDataSuccess(
    private val activity: ActivityScope
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            // The preference flag separates an update of existing data from a first registration;
            // only the event name differs, and the success screen below is the same for both.
            if (activity.preferenceManager.isUpdateRdlBca) {
                AnalyticsTrackerProvider.instance().moEngageRdlBcaTracking.write("ld - success update data rdl bca")
            } else {
                AnalyticsTrackerProvider.instance().moEngageRdlBcaTracking.write("ld - success regist rdl bca")
            }
            activity.startActivity(
                Intent(activity, SuccessActivity::class.java).putExtras(
                    bundleOf(
                        "title_blue" to activity.getString(R.string.text_success_regist_rdl_bca),
                        "title" to activity.getString(R.string.text_success),
                        "desc" to activity.getString(R.string.text_success_regist_desc_rdl_bca),
                        "image_content" to R.drawable.ld_rdl_bca_success,
                        "action text" to activity.getString(R.string.option_ok)
                    )
                )
            )
        }
    }
}

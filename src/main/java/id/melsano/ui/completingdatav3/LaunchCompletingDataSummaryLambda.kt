/*
 * Opens the completing-data summary screen through the activity's summary launcher. It passes the
 * personal document, profile, current status and whether the bank info reports complete, then
 * resets the status to 0.
 */
package id.melsano.ui.completingdatav3

import android.content.Intent
import androidx.core.os.bundleOf
import kotlin.jvm.internal.Lambda
import o.CompletingDataSummaryActivity
import shared.SectionMenuActivity

internal class LaunchCompletingDataSummaryLambda(
    private val activity: SectionMenuActivity
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val launcher = activity.summaryLauncher
        val extras = bundleOf(
            "personal_document" to activity.personalDocument,
            "personal_profile" to activity.personalProfile,
            "completing_data_status" to activity.completingDataStatus,
            "is_bank_data_complete" to activity.bankInfo.isComplete()
        )
        launcher.launch(
            Intent(activity, CompletingDataSummaryActivity::class.java).apply {
                // CLEAR_TOP together with SINGLE_TOP reuses an existing summary instance on the
                // back stack instead of stacking a second one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtras(extras)
            }
        )
        activity.completingDataStatus = 0
    }
}

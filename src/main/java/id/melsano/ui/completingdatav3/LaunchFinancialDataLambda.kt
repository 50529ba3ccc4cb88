/*
 * Opens the financial data screen through the activity's financial launcher, passing the bank
 * info, investment background and current completing-data status as extras.
 */
package id.melsano.ui.completingdatav3

import android.content.Intent
import androidx.core.os.bundleOf
import kotlin.jvm.internal.Lambda
import shared.FinancialDataActivity
import shared.SectionMenuActivity

internal class LaunchFinancialDataLambda(
    private val activity: SectionMenuActivity
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val launcher = activity.financialLauncher
        val extras = bundleOf(
            "bank_data" to activity.bankInfo,
            "investment_background" to activity.investmentBackground,
            "completing_data_status" to activity.completingDataStatus
        )
        launcher.launch(
            Intent(activity, FinancialDataActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtras(extras)
            }
        )
        // Clearing the status after handing it over stops the 10–14 checks in the observers from
        // auto-clicking again on later emissions.
        activity.completingDataStatus = 0
    }
}

/*
 * Opens the financial-information form from the section menu. On invoke it may send a tracking
 * event, then starts the financial screen through the activity's financialLauncher. It passes the
 * activity's current financialInformation in the extras so the form opens with the stored data.
 */
package id.melsano.ui.rdlbca

import android.content.Intent
import androidx.core.os.bundleOf
import o.RdlBcaTrackingProvider as AppServices
import o.FinancialInformationBcaActivity as RdlBcaFinancialActivity
import o.SectionMenuBcaActivity

internal class FinancialClickAction(
    private val activity: SectionMenuBcaActivity
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            // The event is sent only while preferenceManager.isUpdateRdlBca is false.
            if (!preferenceManager.isUpdateRdlBca) AppServices.getInstance().moEngageRdlBcaTracking.trackEvent(
                "ld - click regist form rdl bca - financial inf"
            )

            financialLauncher.launch(
                Intent(
                    activity,
                    RdlBcaFinancialActivity::class.java
                ).apply {
                    putExtras(
                        bundleOf(
                            "bca_financial_information" to financialInformation
                        )
                    )
                }
            )
        }
    }
}

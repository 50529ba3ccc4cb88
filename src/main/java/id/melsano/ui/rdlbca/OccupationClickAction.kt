/*
 * Opens the occupation-information form from the section menu. On invoke it may send a tracking
 * event, then starts the occupation screen through the activity's occupationLauncher. It passes
 * the activity's current occupationInformation in the extras so the form opens with the stored
 * data.
 */
package id.melsano.ui.rdlbca

import android.content.Intent
import androidx.core.os.bundleOf
import o.RdlBcaTrackingProvider as AppServices
import o.OccupationInformationBcaActivity as RdlBcaOccupationActivity
import o.SectionMenuBcaActivity

internal class OccupationClickAction(
    private val activity: SectionMenuBcaActivity
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            // The event is sent only while preferenceManager.isUpdateRdlBca is false.
            if (!preferenceManager.isUpdateRdlBca) AppServices.getInstance().moEngageRdlBcaTracking.trackEvent(
                "ld - click regist form rdl bca - occupation inf"
            )

            occupationLauncher.launch(
                Intent(
                    activity,
                    RdlBcaOccupationActivity::class.java
                ).apply {
                    putExtras(
                        bundleOf(
                            "bca_occupation_information" to occupationInformation
                        )
                    )
                }
            )
        }
    }
}

/*
 * Shows the beneficial ownership screen and connects its callbacks to the activity, along with the
 * activity's current loading value. On submit, the answer is tracked and then the next activity is
 * chosen from it. The other callbacks go back, or copy the checkbox and confirmation values into
 * the activity's fields.
 */
package id.melsano.ui.auth.registrationv3.beneficiaryownerinformation

import android.content.Intent

import androidx.compose.runtime.Composable

import common.BeneficiaryOwnerInformationActivity
import common.BeneficiaryOwnerInformationScreen
import common.PendingActivity
import common.RegistrationNextActivity
import common.Tracking

@Composable
fun BeneficiaryOwnerInformationContent(activity: BeneficiaryOwnerInformationActivity) {
    BeneficiaryOwnerInformationScreen(
        { flag ->
            val invoke = Tracking.getInstance().moEngageRegistrationTracking
            // The event is sent before navigation, and the answer is encoded through register:
            // true is sent as 1, false as 2.
            invoke.track(
                "submit beneficial ownership",
                arrayOf(
                    "beneficial ownership data" to flag.register
                )
            )
            with(activity) {
                // A true answer goes to PendingActivity, and a false one goes to
                // RegistrationNextActivity.
                if (flag) {
                    startActivity(Intent(activity, PendingActivity::class.java))
                } else {
                    startActivity(Intent(activity, RegistrationNextActivity::class.java))
                }
            }
        },
        {
            activity.onBackPressedDispatcher.onBackPressed()
        },
        {
            // Copies each checkbox value straight into the activity's mutable field.
            activity.isChecked = it
        },
        {
            activity.isConfirmed = it
        },
        activity.loadingState.value
    )
}

// Tracking value: 1 for true, 2 for false
private val Boolean.register: Int
    get() = if (this) 1 else 2

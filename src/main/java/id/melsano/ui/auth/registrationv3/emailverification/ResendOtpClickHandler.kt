/*
 * Click callback that tracks a resend event and then has the activity's view model resend the
 * email OTP.
 */
package id.melsano.ui.auth.registrationv3.emailverification

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.AppContainer
import app.EmailVerficationActivity

class ResendOtpClickHandler(
    private val activity: EmailVerficationActivity
) : () -> Unit {

    override fun invoke() {
        handle()
    }

    private fun handle() {

        val analyticsBundle = emptyArray<Pair<String, String>>()

        AppContainer.holder.moEngageTracking.track(
            "resend email verification",
            *analyticsBundle
        )

        activity.viewModel.value.apply {

            // The request runs in the view model's scope, so it can outlive this call and is
            // cancelled only when that view model is cleared.
            viewModelScope.launch {

                resendEmailOtp()
            }
        }
    }
}

/*
 * Handles a failed OTP request by showing its message in a short toast, restarting the resend
 * timer, re-enabling the resend button and clearing the error state.
 */
package id.melsano.ui.auth.registrationv3.emailverification

import id.melsano.core.utils.gone
import id.melsano.core.utils.shortToast
import app.EmailVerficationActivity
import o.ErrorResponse

class OtpRequestErrorHandler(
    private val activity: EmailVerficationActivity
) : (ErrorResponse) -> Unit {

    override fun invoke(error: ErrorResponse) {
        activity.shortToast(error.message)

        activity.resendTimer.start(60_000L)

        activity.viewBinding.btnResend.isEnabled = true

        activity.setErrorState(false)

        // Hiding both error texts undoes what OtpVerifyFailedHandler shows.
        activity.viewBinding.tvError.gone()

        activity.viewBinding.tvErrorDesc.gone()
    }
}

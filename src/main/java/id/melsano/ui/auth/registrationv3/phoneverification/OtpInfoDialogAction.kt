/*
 * Implements a callback that shows an error response's message in an OTP information dialog with
 * an OK button.
 */
package id.melsano.ui.auth.registrationv3.phoneverification

import o.ErrorResponse
import o.MessageDialog
import o.PhoneVerificationActivity
import id.melsano.R

class OtpInfoDialogAction(private val activity: PhoneVerificationActivity) : (ErrorResponse) -> Unit {
    override fun invoke(e: ErrorResponse) {
        // A null message from the error response shows as an empty body instead of failing.
        MessageDialog(
            activity,
            activity.getString(R.string.registrasi_otp_information),
            e.message.orEmpty(),
            R.drawable.ic_otp_information,
            activity.getString(R.string.button_ok)
        ).show()
    }
}

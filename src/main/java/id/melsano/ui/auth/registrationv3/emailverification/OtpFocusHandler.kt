/*
 * Callback that moves input focus to the OTP field by passing the activity to the getFocus
 * extension.
 */
package id.melsano.ui.auth.registrationv3.emailverification

import id.melsano.core.utils.getFocus
import app.EmailVerficationActivity
import app.OtpBinding

class OtpFocusHandler(
    private val binding: OtpBinding,
    private val activity: EmailVerficationActivity
) : () -> Unit {

    override fun invoke() {
        handle()
    }

    private fun handle() {

        binding.etOtp.getFocus(activity)
    }
}

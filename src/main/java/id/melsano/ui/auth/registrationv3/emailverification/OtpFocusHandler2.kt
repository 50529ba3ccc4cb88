package id.melsano.ui.auth.registrationv3.emailverification

import id.melsano.core.utils.getFocus
import app.EmailVerficationActivity
import app.OtpBinding

class OtpFocusHandler2(
    private val binding: OtpBinding,
    private val activity: EmailVerficationActivity
) : () -> Unit {

    override fun invoke() {
        handle()
    }

    private fun handle() {

        // Focus goes to this handler's own binding's etOtp via getFocus.
        binding.etOtp.getFocus(activity)
    }
}

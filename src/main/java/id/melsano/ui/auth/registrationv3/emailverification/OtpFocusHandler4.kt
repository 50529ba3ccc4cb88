package id.melsano.ui.auth.registrationv3.emailverification

import id.melsano.core.utils.getFocus
import app.EmailVerficationActivity
import app.OtpBinding

class OtpFocusHandler4(
    private val binding: OtpBinding,
    private val activity: EmailVerficationActivity
) : () -> Unit {

    override fun invoke() {
        handle()
    }

    private fun handle() {

        // Same behaviour as the other focus handlers, on this handler's binding.
        binding.etOtp.getFocus(activity)
    }
}

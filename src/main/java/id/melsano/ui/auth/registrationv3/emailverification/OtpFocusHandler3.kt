package id.melsano.ui.auth.registrationv3.emailverification

import id.melsano.core.utils.getFocus
import app.EmailVerficationActivity
import app.OtpBinding

class OtpFocusHandler3(
    private val binding: OtpBinding,
    private val activity: EmailVerficationActivity
) : () -> Unit {

    override fun invoke() {
        handle()
    }

    private fun handle() {

        // Moves focus to etOtp of the binding given at construction.
        binding.etOtp.getFocus(activity)
    }
}

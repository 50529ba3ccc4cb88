package id.melsano.ui.auth.registrationv3.phoneverification

import app.ActivityPhoneVerificationBinding
import o.PhoneVerificationActivity
import id.melsano.core.utils.getFocus

class FocusOtpInputAction3(
    private val binding: ActivityPhoneVerificationBinding,
    private val activity: PhoneVerificationActivity
) : () -> Unit {
    /**
     * Needs both the binding and the activity; focus always goes to etOtp.
     */
    override fun invoke() = binding.etOtp.getFocus(activity)
}

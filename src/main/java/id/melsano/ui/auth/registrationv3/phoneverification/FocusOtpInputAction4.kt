package id.melsano.ui.auth.registrationv3.phoneverification

import app.ActivityPhoneVerificationBinding
import o.PhoneVerificationActivity
import id.melsano.core.utils.getFocus

class FocusOtpInputAction4(
    private val binding: ActivityPhoneVerificationBinding,
    private val activity: PhoneVerificationActivity
) : () -> Unit {
    /**
     * Identical to its siblings; any change to OTP focus applies to all seven.
     */
    override fun invoke() = binding.etOtp.getFocus(activity)
}

package id.melsano.ui.auth.registrationv3.phoneverification

import app.ActivityPhoneVerificationBinding
import o.PhoneVerificationActivity
import id.melsano.core.utils.getFocus

class FocusOtpInputAction5(
    private val binding: ActivityPhoneVerificationBinding,
    private val activity: PhoneVerificationActivity
) : () -> Unit {
    /**
     * Returns whatever getFocus returns, so the action's result type follows it.
     */
    override fun invoke() = binding.etOtp.getFocus(activity)
}

package id.melsano.ui.auth.registrationv3.phoneverification

import app.ActivityPhoneVerificationBinding
import o.PhoneVerificationActivity
import id.melsano.core.utils.getFocus

class FocusOtpInputAction7(
    private val binding: ActivityPhoneVerificationBinding,
    private val activity: PhoneVerificationActivity
) : () -> Unit {
    /**
     * Like the others, holds the activity reference for as long as it is kept.
     */
    override fun invoke() = binding.etOtp.getFocus(activity)
}

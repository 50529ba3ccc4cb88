/*
 * Implements a no-argument callback that moves focus to the OTP input field, using the activity
 * passed alongside the binding.
 */
package id.melsano.ui.auth.registrationv3.phoneverification

import app.ActivityPhoneVerificationBinding
import o.PhoneVerificationActivity
import id.melsano.core.utils.getFocus

class FocusOtpInputAction(
    private val binding: ActivityPhoneVerificationBinding,
    private val activity: PhoneVerificationActivity
) : () -> Unit {
    override fun invoke() = binding.etOtp.getFocus(activity)
}

package id.melsano.ui.auth.registrationv3.phoneverification

import app.ActivityPhoneVerificationBinding
import o.PhoneVerificationActivity
import id.melsano.core.utils.getFocus

class FocusOtpInputAction2(
    private val binding: ActivityPhoneVerificationBinding,
    private val activity: PhoneVerificationActivity
) : () -> Unit {
    /**
     * Same behaviour as the other focus actions: focuses etOtp through the activity.
     */
    override fun invoke() = binding.etOtp.getFocus(activity)
}

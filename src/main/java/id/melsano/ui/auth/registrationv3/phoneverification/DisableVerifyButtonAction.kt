/*
 * Implements a one-argument callback that turns off the verify button on the activity's binding.
 */
package id.melsano.ui.auth.registrationv3.phoneverification

import o.PhoneVerificationActivity

class DisableVerifyButtonAction(private val activity: PhoneVerificationActivity) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        activity.bindingLazy.value.btnVerify.isEnabled = false
    }
}

/*
 * Copies each received boolean onto the enabled state of the submit button in the owning
 * activity's view binding.
 */
package id.melsano.ui.auth.registrationv3.phoneverification

import o.RegisterPhoneActivity

class PhoneButtonEnabler(owner: RegisterPhoneActivity) : ((Boolean) -> Unit) {
    private val owner: RegisterPhoneActivity = owner

    override fun invoke(p0: Boolean) {
        owner.viewBinding.btnSubmit.isEnabled = p0
    }
}

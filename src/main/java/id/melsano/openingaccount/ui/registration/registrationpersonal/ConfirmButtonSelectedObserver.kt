/*
 * Copies each received boolean onto the confirm button's selected state, read through the
 * activity's binding.
 */
package id.melsano.openingaccount.ui.registration.registrationpersonal

import o.RegistrationPersonalActivity

class ConfirmButtonSelectedObserver(private val activity: RegistrationPersonalActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.binding.confirmButton.isSelected = it
    }
}

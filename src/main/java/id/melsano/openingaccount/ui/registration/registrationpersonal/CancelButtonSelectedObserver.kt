/*
 * Copies each received boolean onto the cancel button's selected state through the activity's
 * binding.
 */
package id.melsano.openingaccount.ui.registration.registrationpersonal

import o.RegistrationPersonalActivity

class CancelButtonSelectedObserver(private val activity: RegistrationPersonalActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.binding.cancelButton.isSelected = it
    }
}

/*
 * Copies each received boolean onto the save button's selected state through the activity's
 * binding.
 */
package id.melsano.openingaccount.ui.registration.registrationpersonal

import o.RegistrationPersonalActivity

class SaveButtonSelectedObserver(private val activity: RegistrationPersonalActivity) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.binding.saveButton.isSelected = it
    }
}

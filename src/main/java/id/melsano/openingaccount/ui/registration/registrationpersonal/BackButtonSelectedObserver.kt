/*
 * Copies each received boolean onto the back button's selected state through the activity's
 * binding.
 */
package id.melsano.openingaccount.ui.registration.registrationpersonal

import o.RegistrationPersonalActivity

class BackButtonSelectedObserver(private val activity: RegistrationPersonalActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.binding.backButton.isSelected = it
    }
}

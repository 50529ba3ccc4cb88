/*
 * Sets the next button's enabled state, not its selected state, from each received boolean.
 */
package id.melsano.openingaccount.ui.registration.registrationpersonal

import o.RegistrationPersonalActivity

class NextButtonEnabledObserver(val activity: RegistrationPersonalActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.binding.nextButton.isEnabled = it
    }
}

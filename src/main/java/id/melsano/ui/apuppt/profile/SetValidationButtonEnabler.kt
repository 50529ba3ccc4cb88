/*
 * Enables the submit button when the combined form check is true and disables it otherwise.
 */
package id.melsano.ui.apuppt.profile

import app.PersonalProfileActivity

class SetValidationButtonEnabler(private val activity: PersonalProfileActivity) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        activity.binding.submitButton.isEnabled = isValid
    }
}

/*
 * Shows the chosen gender label and keeps the option, whose gender value PersonalProfileSaver
 * later submits.
 */
package id.melsano.ui.apuppt.profile

import app.GenderOption
import app.PersonalProfileActivity

class SelectedGenderHandler(private val activity: PersonalProfileActivity) :
    (GenderOption) -> Unit {
    override fun invoke(value: GenderOption) {
        with(activity) {
            binding.etGender.text = value.label
            genderSpinnerState = value
        }
    }
}

package id.melsano.ui.apuppt.profile

import app.DropdownOption
import app.PersonalProfileActivity

/**
 * Shows the chosen option's label in the education field and keeps the option, whose id
 * PersonalProfileSaver later submits.
 */
class SelectedEducationHandler(private val activity: PersonalProfileActivity) :
    (DropdownOption) -> Unit {
    override fun invoke(value: DropdownOption) {
        with(activity) {
            binding.etLastEducation.text = value.label
            selectedEducation = value
        }
    }
}

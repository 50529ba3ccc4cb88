/*
 * Shows the chosen option's label in the religion field and keeps the option, whose id
 * PersonalProfileSaver later submits.
 */
package id.melsano.ui.apuppt.profile

import app.DropdownOption
import app.PersonalProfileActivity

class SelectedReligionHandler(private val activity: PersonalProfileActivity) :
    (DropdownOption) -> Unit {
    override fun invoke(value: DropdownOption) {
        with(activity) {
            binding.etReligion.text = value.label
            selectedReligion = value
        }
    }
}

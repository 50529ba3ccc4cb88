/*
 * Shows the chosen option's label in the workfield field and keeps the option, whose id
 * PersonalProfileSaver later submits.
 */
package id.melsano.ui.apuppt.profile

import app.DropdownOption
import app.PersonalProfileActivity

class SelectedWorkfieldHandler(private val activity: PersonalProfileActivity) :
    (DropdownOption) -> Unit {
    override fun invoke(value: DropdownOption) {
        with(activity) {
            binding.etWorkfield.text = value.label
            selectedWorkfield = value
        }
    }
}

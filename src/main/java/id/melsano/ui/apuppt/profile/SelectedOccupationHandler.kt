/*
 * Shows the chosen option's label in the occupation field and keeps the option, whose id
 * PersonalProfileSaver later submits.
 */
package id.melsano.ui.apuppt.profile

import app.DropdownOption
import app.PersonalProfileActivity

class SelectedOccupationHandler(private val activity: PersonalProfileActivity) :
    (DropdownOption) -> Unit {
    override fun invoke(value: DropdownOption) {
        with(activity) {
            binding.etOccupation.text = value.label
            selectedOccupation = value
        }
    }
}

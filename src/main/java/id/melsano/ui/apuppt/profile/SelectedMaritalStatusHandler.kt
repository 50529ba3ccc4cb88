/*
 * Shows the chosen option's label in the marital-status field and keeps the option, whose id
 * PersonalProfileSaver later submits.
 */
package id.melsano.ui.apuppt.profile

import app.DropdownOption
import app.PersonalProfileActivity

class SelectedMaritalStatusHandler(private val activity: PersonalProfileActivity) :
    (DropdownOption) -> Unit {
    override fun invoke(value: DropdownOption) {
        with(activity) {
            binding.etMaritalStatus.text = value.label
            selectedMaritalStatus = value
        }
    }
}

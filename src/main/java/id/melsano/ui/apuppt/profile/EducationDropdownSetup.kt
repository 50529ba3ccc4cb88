/*
 * Handles the load state of the education options: Loaded fills the last-education dropdown and
 * enables it, then asks the view model for the saved education; Unavailable disables the dropdown.
 */
package id.melsano.ui.apuppt.profile

import o.ActionState
import app.DropdownHelper
import app.PersonalProfileActivity

class EducationDropdownSetup(private val activity: PersonalProfileActivity) :
    (ActionState) -> Unit {
    override fun invoke(state: ActionState) {
        when (state) {
            is ActionState.Loaded -> {
                DropdownHelper.setupDropdown(
                    activity.binding.etLastEducation,
                    activity,
                    state.options,
                    activity.getString(2132017640),
                    activity.educationPicker
                )
                DropdownHelper.setDropdownEnabled(activity.binding.etLastEducation, true, activity)
                // With no personalProfile or a null educationId, the return leaves invoke here,
                // after the dropdown is already filled and enabled.
                activity.viewModel.loadEducation(
                    activity.personalProfile?.educationId ?: return
                )
            }

            is ActionState.Unavailable -> {
                DropdownHelper.setDropdownEnabled(activity.binding.etLastEducation, false, activity)
            }
        }
    }
}

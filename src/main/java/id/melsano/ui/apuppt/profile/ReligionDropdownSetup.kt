/*
 * Handles the religion options' load state: Loaded sets up and enables the religion dropdown with
 * religionPicker, then requests the saved religion; Unavailable disables it.
 */
package id.melsano.ui.apuppt.profile

import o.ActionState
import app.DropdownHelper
import app.PersonalProfileActivity

class ReligionDropdownSetup(private val activity: PersonalProfileActivity) :
    (ActionState) -> Unit {
    override fun invoke(state: ActionState) {
        when (state) {
            is ActionState.Loaded -> {
                DropdownHelper.setupDropdown(
                    activity.binding.etReligion,
                    activity,
                    state.options,
                    activity.getString(2132017652),
                    activity.religionPicker
                )
                DropdownHelper.setDropdownEnabled(activity.binding.etReligion, true, activity)
                // With no profile or a null religionId the return exits invoke here; the dropdown
                // setup above is kept.
                activity.viewModel.loadReligion(activity.personalProfile?.religionId ?: return)
            }

            is ActionState.Unavailable -> {
                DropdownHelper.setDropdownEnabled(activity.binding.etReligion, false, activity)
            }
        }
    }
}

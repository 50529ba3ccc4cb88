/*
 * Handles the workfield options' load state: Loaded fills the workfield dropdown, wires it to
 * workfieldPicker and enables it, then requests the saved workfield; Unavailable disables the
 * dropdown.
 */
package id.melsano.ui.apuppt.profile

import o.ActionState
import app.DropdownHelper
import app.PersonalProfileActivity

class WorkfieldDropdownSetup(private val activity: PersonalProfileActivity) :
    (ActionState) -> Unit {
    override fun invoke(state: ActionState) {
        when (state) {
            is ActionState.Loaded -> {
                DropdownHelper.setupDropdown(
                    activity.binding.etWorkfield,
                    activity,
                    state.options,
                    activity.getString(2132017641),
                    activity.workfieldPicker
                )
                DropdownHelper.setDropdownEnabled(activity.binding.etWorkfield, true, activity)
                // If there is no profile or its workfieldId is null, the return leaves invoke
                // here, after the dropdown is already set up.
                activity.viewModel.loadWorkfield(
                    activity.personalProfile?.workfieldId ?: return
                )
            }

            is ActionState.Unavailable -> {
                DropdownHelper.setDropdownEnabled(activity.binding.etWorkfield, false, activity)
            }
        }
    }
}

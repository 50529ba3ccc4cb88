/*
 * Drives the marital-status dropdown from its load state: Loaded options are set up with the
 * activity's maritalStatusPicker and enabled, then the saved status is requested; Unavailable
 * disables the dropdown.
 */
package id.melsano.ui.apuppt.profile

import o.ActionState
import app.DropdownHelper
import app.PersonalProfileActivity

class MaritalStatusDropdownSetup(private val activity: PersonalProfileActivity) :
    (ActionState) -> Unit {
    override fun invoke(state: ActionState) {
        when (state) {
            is ActionState.Loaded -> {
                DropdownHelper.setupDropdown(
                    activity.binding.etMaritalStatus,
                    activity,
                    state.options,
                    activity.getString(2132017644),
                    activity.maritalStatusPicker
                )
                DropdownHelper.setDropdownEnabled(activity.binding.etMaritalStatus, true, activity)
                // The elvis return skips this request when there is no profile or no
                // maritalStatusId; the setup above still stays in place.
                activity.viewModel.loadMaritalStatus(
                    activity.personalProfile?.maritalStatusId ?: return
                )
            }

            is ActionState.Unavailable -> {
                DropdownHelper.setDropdownEnabled(activity.binding.etMaritalStatus, false, activity)
            }
        }
    }
}

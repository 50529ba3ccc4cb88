/*
 * Handles the occupation options' load state: on Loaded the occupation dropdown is filled, wired
 * to occupationPicker and enabled, then the saved occupation is requested; on Unavailable it is
 * disabled.
 */
package id.melsano.ui.apuppt.profile

import o.ActionState
import app.DropdownHelper
import app.PersonalProfileActivity

class OccupationDropdownSetup(private val activity: PersonalProfileActivity) :
    (ActionState) -> Unit {
    override fun invoke(state: ActionState) {
        when (state) {
            is ActionState.Loaded -> {
                DropdownHelper.setupDropdown(
                    activity.binding.etOccupation,
                    activity,
                    state.options,
                    activity.getString(2132017651),
                    activity.occupationPicker
                )
                DropdownHelper.setDropdownEnabled(activity.binding.etOccupation, true, activity)
                // A missing profile or null occupation makes the return exit invoke here, after
                // the dropdown is already filled and enabled.
                activity.viewModel.loadOccupation(
                    activity.personalProfile?.occupation ?: return
                )
            }

            is ActionState.Unavailable -> {
                DropdownHelper.setDropdownEnabled(activity.binding.etOccupation, false, activity)
            }
        }
    }
}

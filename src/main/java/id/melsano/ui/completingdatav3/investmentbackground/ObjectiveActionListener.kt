/*
 * Reacts to the investment objective picker's action state. Show opens a dropdown bottom sheet
 * with the state's items, routes the pick back through the activity's objectiveLauncher and
 * enables the field. It then preselects the option whose id equals the view model's stored
 * objective id. Hide only disables the field. The options list and the selector both come from the
 * activity's optionsHolder.
 */
package id.melsano.ui.completingdatav3.investmentbackground

import o.ActionState
import common.InvestmentBackgroundActivity
import common.setPickerEnabled
import common.showDropdownBottomSheet

class ObjectiveActionListener(
    private val activity: InvestmentBackgroundActivity
) : (ActionState) -> Unit {
    override fun invoke(actionState: ActionState) {
        when (actionState) {
            is ActionState.Show -> {
                with(activity.binding.etInvesmentObjectives) {
                    showDropdownBottomSheet(activity,
                            actionState.items,
                            activity.getString(2132017595),
                            activity.objectiveLauncher)

                    setPickerEnabled(true, activity)
                    // Preselect the option matching the saved objective id
                    activity.viewModel?.objectiveId?.let { id ->
                        val objectiveId = id.toInt()
                        activity.optionsHolder.objectiveOptions
                                .find { option ->
                                    val optionId = option.id?.toInt()
                                    // An option with a null id maps to null and can never equal
                                    // the non-null target, so it is never matched.
                                    optionId == objectiveId
                                }.also { dropdownOption ->
                                    dropdownOption?.let { activity.optionsHolder.objectiveSelector.select(it) }
                                }
                    }
                }
            }

            is ActionState.Hide -> {
                activity.binding.etInvesmentObjectives.setPickerEnabled(false, activity)
            }
        }
    }
}

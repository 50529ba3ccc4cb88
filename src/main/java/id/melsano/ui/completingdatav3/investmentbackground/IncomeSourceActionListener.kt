/*
 * Reacts to the income source picker's action state. Show opens a dropdown bottom sheet with the
 * state's items, routes the pick back through the activity's incomeSourceLauncher and enables the
 * field. It then preselects the option whose id equals the view model's stored income source id.
 * Hide only disables the field. The options list and the selector both come from the activity's
 * optionsHolder.
 */
package id.melsano.ui.completingdatav3.investmentbackground

import o.ActionState
import common.InvestmentBackgroundActivity
import common.setPickerEnabled
import common.showDropdownBottomSheet

class IncomeSourceActionListener(
    private val activity: InvestmentBackgroundActivity
) : (ActionState) -> Unit {
    override fun invoke(actionState: ActionState) {
        when (actionState) {
            is ActionState.Show -> {
                with(activity.binding.etIncomeSource) {
                    showDropdownBottomSheet(activity,
                            actionState.items,
                            activity.getString(2132017596),
                            activity.incomeSourceLauncher)

                    setPickerEnabled(true, activity)
                    // Preselect the option matching the saved income source id
                    activity.viewModel?.incomeSourceId?.let { id ->
                        val incomeSourceId = id.toInt()
                        activity.optionsHolder.incomeSourceOptions
                                .find { option ->
                                    val optionId = option.id?.toInt()
                                    // An option with a null id maps to null and can never equal
                                    // the non-null target, so it is never matched.
                                    optionId == incomeSourceId
                                }.also { dropdownOption ->
                                    dropdownOption?.let { activity.optionsHolder.incomeSourceSelector.select(it) }
                                }
                    }
                }
            }

            is ActionState.Hide -> {
                activity.binding.etIncomeSource.setPickerEnabled(false, activity)
            }
        }
    }
}

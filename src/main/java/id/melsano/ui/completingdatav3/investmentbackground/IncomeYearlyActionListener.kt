/*
 * Reacts to the yearly income picker's action state. Show opens a dropdown bottom sheet with the
 * state's items, routes the pick back through the activity's incomeYearlyLauncher and enables the
 * field. It then preselects the option whose id equals the view model's stored yearly income id.
 * Hide only disables the field. The options list and the selector both come from the activity's
 * optionsHolder.
 */
package id.melsano.ui.completingdatav3.investmentbackground

import o.ActionState
import common.InvestmentBackgroundActivity
import common.setPickerEnabled
import common.showDropdownBottomSheet

class IncomeYearlyActionListener(
    private val activity: InvestmentBackgroundActivity
) : (ActionState) -> Unit {
    override fun invoke(actionState: ActionState) {
        when (actionState) {
            is ActionState.Show -> {
                with(activity.binding.etIncomeYearly) {
                    showDropdownBottomSheet(activity,
                            actionState.items,
                            activity.getString(2132017594),
                            activity.incomeYearlyLauncher)

                    setPickerEnabled(true, activity)
                    // Preselect the option matching the saved yearly income id
                    activity.viewModel?.incomeYearlyId?.let { id ->
                        val incomeYearlyId = id.toInt()
                        activity.optionsHolder.incomeYearlyOptions
                                .find { option ->
                                    val optionId = option.id?.toInt()
                                    // An option with a null id maps to null and can never equal
                                    // the non-null target, so it is never matched.
                                    optionId == incomeYearlyId
                                }.also { dropdownOption ->
                                    dropdownOption?.let { activity.optionsHolder.incomeYearlySelector.select(it) }
                                }
                    }
                }
            }

            is ActionState.Hide -> {
                activity.binding.etIncomeYearly.setPickerEnabled(false, activity)
            }
        }
    }
}

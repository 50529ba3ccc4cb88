/*
 * Applies a picked objective by showing its label in the field and keeping the option on the
 * activity as the current selection.
 */
package id.melsano.ui.completingdatav3.investmentbackground

import common.DropdownOption
import common.InvestmentBackgroundActivity

class ObjectiveSelectedListener(
    private val activity: InvestmentBackgroundActivity
) : (DropdownOption) -> Unit {
    override fun invoke(selectedOption: DropdownOption) {
        activity.binding.etInvesmentObjectives.setText(selectedOption.label)
        activity.selectedObjective = selectedOption
    }
}

/*
 * Handles newly received financial information. It stores the data on the activity, where
 * FinancialClickAction later reads it. It then sets the view model's completeness flag and gives
 * the financial menu row its active drawables, text colour and click handler.
 */
package id.melsano.ui.rdlbca

import o.SectionMenuBcaActivity
import common.SectionMenuBcaViewModel
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getDrawableCompat
import id.melsano.model.response.RdlBcaFinancialInformation

class FinancialInfoObserver(
    private val activity: SectionMenuBcaActivity,
    private val viewModel: SectionMenuBcaViewModel
) : (RdlBcaFinancialInformation) -> Unit {
    override fun invoke(it: RdlBcaFinancialInformation) {
        activity.financialInformation = it
        // The flag is true only when account name, account number and income level are all
        // non-null and non-empty; for example, an empty income level makes it false.
        viewModel.financialInfoComplete.value = !(
                it.bankAccountName.isNullOrEmpty() ||
                        it.bankAccountNumber.isNullOrEmpty() ||
                        it.incomeLevel.isNullOrEmpty()
        )

        with(activity) {
            binding.menuFinancialInformation.setupClick(FinancialClickAction(activity))
            binding.menuFinancialInformation.background = getDrawableCompat(2131235436)
            binding.financialStatusIcon.setImageDrawable(
                getDrawableCompat(2131234969)
            )
            binding.financialArrowIcon.setImageDrawable(
                getDrawableCompat(2131234840)
            )
            binding.financialStatusText.setTextColor(getColorCompat(2131100566))
        }
    }
}

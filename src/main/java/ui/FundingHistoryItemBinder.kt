/*
 * Fills one funding-history row from a FundingHistoryRecap. It is a function value, and the owning
 * activity supplies the string resources. Tenor, principal, loan number and risk level are set
 * inside the activity's scope, and FundingHistoryViewHelper.bind runs last on the same record and
 * binding.
 */
package ui

import id.melsano.core.utils.invisible
import id.melsano.model.response.FundingHistoryRecap

internal class FundingHistoryItemBinder(
    private val owner: FundingHistoryActivity
) : (FundingHistoryRecap, ItemFundingHistoryBinding) -> Unit {
    override fun invoke(model: FundingHistoryRecap, binding: ItemFundingHistoryBinding) {
        with(owner) {
            binding.tvBorrowerInitial.text = model.borrowerInitial
            // Only the exact type "Days" picks the days string; any other type, or a null tenor,
            // uses the months string.
            if (model.loanTenor?.type == "Days") {
                binding.tvLoanTenor.text = getString(id.melsano.R.string.borrower_tenor_in_days, model.loanTenor?.count.toString())
            } else {
                binding.tvLoanTenor.text = getString(id.melsano.R.string.borrower_tenor_in_months, model.loanTenor?.count.toString())
            }
            // toLong drops any fraction before formatting, and a null amount leaves the text null.
            binding.tvPrincipal.text = model.principalAmount?.toLong()?.let {
                CurrencyFormatter.format(binding.root.context, it)
            }
            binding.tvLoanNumber.text = model.loanNumber?.let {
                it
            }
            binding.tvLoanPaid.invisible()
            ImageLoader.setRiskLevel(binding.tvLevelRisk, binding.root.context, model.loanRisk)
        }

        FundingHistoryViewHelper.bind(model, binding)
    }
}

/*
 * Fills one recap row from a FundingHistoryRecap (borrower initial, risk label, tenor text,
 * principal and loan number), then passes the row and model to a shared binder.
 */
package o

import id.melsano.model.response.FundingHistoryRecap

internal class BindRecapLambda(
    private val activity: FundingActivity,
) : Function2<FundingHistoryRecap, SpringItemBinding, Unit> {
    override fun invoke(model: FundingHistoryRecap, binding: SpringItemBinding) {
        binding.apply {
            borrowerName.text = model.borrowerInitial

            tvLevelRisk.apply {
                AppUtils.applyRisk(
                    textView = tvLevelRisk,
                    context = root.context,
                    risk = model.loanRisk
                )
            }

            // Only the exact type "Days" picks the first template, and a null or other type picks
            // the second; a null count shows as the text "null".
            val tenor = if (model.loanTenor?.type == DAY) {
                activity.getString(2132018969, model.loanTenor?.count.toString())
            } else {
                activity.getString(2132018970, model.loanTenor?.count.toString())
            }
            tvTenor.text = tenor

            // A zero principal shows "-", and a null principal leaves the amount text null.
            val amount = model.principalAmount?.let {
                with(root.context) {
                    if (it.toLong() == 0L) {
                        "-"
                    } else {
                        CurrencyFormatter.format(this, it.toLong())
                    }
                }
            }
            tvAmount.text = amount

            tvLoanNumber.text = model.loanNumber

            RecapBinder.binder.bind(model, this)
        }
    }

    private companion object {
        private const val DAY = "Days"
    }
}

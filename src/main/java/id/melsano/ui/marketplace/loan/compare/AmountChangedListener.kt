/*
 * Checks each edit of the funding amount text: non-empty input marks the amount as edited and sets
 * view-model flags, while empty input shows a dash.
 */
package id.melsano.ui.marketplace.loan.compare

import app.LoanDetailCompareActivity
import id.melsano.R

class AmountChangedListener(
    private val activity: LoanDetailCompareActivity
) : (String) -> Unit {

    override fun invoke(input: String) {
        if (input.isNotEmpty()) {
            activity.amountEdited = true

            val amountDisplay = input.replace(activity.getString(R.string.currency_separator), "")
            val convertedAmount = amountDisplay.toDouble()

            activity.viewModel.apply {
                // Example: 3,000,000,000 is a whole number of millions above 2E9, so
                // amountMultipleCheck becomes true; 2,500,000 is not a whole number of millions,
                // so the else branch runs.
                if (convertedAmount % 1E6 == 0.0) {
                    amountMultipleCheck.value = convertedAmount > 2E9
                } else {
                    amountInvalid.value = false
                }
            }
        } else {
            activity.setAmountDisplay("-", false)
        }
    }
}

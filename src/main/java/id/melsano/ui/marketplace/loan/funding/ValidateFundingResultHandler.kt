/*
 * Error callback for funding validation: a null message is treated as empty, and the same
 * containsText result goes to both the message and title live data before the error reaches
 * errorLiveData.
 */
package id.melsano.ui.marketplace.loan.funding

import o.ErrorResponse
import shared.FundingViewModel
import shared.containsText

class ValidateFundingResultHandler(private val viewModel: FundingViewModel) : (ErrorResponse) -> Unit {
    override fun invoke(it: ErrorResponse) {
        val message = it.message.orEmpty()
        viewModel.validationMessageLiveData.i(containsText(message, "", false))
        viewModel.validationTitleLiveData.i(containsText(message, "", false))
        viewModel.errorLiveData.i(it)
    }
}

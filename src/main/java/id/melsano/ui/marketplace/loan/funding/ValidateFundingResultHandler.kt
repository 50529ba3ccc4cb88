package id.melsano.ui.marketplace.loan.funding

import o.ErrorResponse2
import shared.FundingViewModel
import shared.containsText

class ValidateFundingResultHandler(private val viewModel: FundingViewModel) : (ErrorResponse2) -> Unit {
    override fun invoke(it: ErrorResponse2) {
        val message = it.message.orEmpty()
        viewModel.validationMessageLiveData.i(containsText(message, "", false))
        viewModel.validationTitleLiveData.i(containsText(message, "", false))
        viewModel.errorLiveData.i(it)
    }
}

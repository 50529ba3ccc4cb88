/*
 * Success callback for funding validation; it takes the response as Any and, through onValidated,
 * calls i on validationLiveData with it.
 */
package id.melsano.ui.marketplace.loan.funding

import shared.FundingViewModel

class ValidateFundingHandler(private val viewModel: FundingViewModel) : (Any) -> Unit {
    override fun invoke(it: Any) {
        onValidated(it)
    }

    private fun onValidated(it: Any) {
        viewModel.validationLiveData.i(it)
    }
}

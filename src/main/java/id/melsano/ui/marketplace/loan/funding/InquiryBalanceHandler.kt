/*
 * Success callback for the inquiry-balance request; it calls i on inquiryBalanceLiveData with the
 * InquiryBalanceResponse unchanged.
 */
package id.melsano.ui.marketplace.loan.funding

import shared.FundingViewModel
import shared.InquiryBalanceResponse

class InquiryBalanceHandler(private val viewModel: FundingViewModel) : (InquiryBalanceResponse) -> Unit {
    override fun invoke(balance: InquiryBalanceResponse) {
        viewModel.inquiryBalanceLiveData.i(balance)
    }
}

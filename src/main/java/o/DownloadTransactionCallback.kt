/*
 * Reports an SDK transaction's outcome to the payment view model as a funding result, built from
 * the view model's loan details and funding source plus the request's id.
 */
package o

import com.obnetix.sdk.main.builder.ObnetixTransactionCallback
import id.melsano.core.utils.getDateNow
import id.melsano.model.response.FundingResponse
import id.melsano.model.response.LoanTenor
import id.melsano.model.response.Receipt
import app.network.FundingRequest

class DownloadTransactionCallback(
    private val viewModel: PaymentViewModel,
    private val request: FundingRequest
) : ObnetixTransactionCallback {

    override fun isObnetixTransactionSuccess(isSuccess: Boolean, data: String?) {
        with(viewModel) {
            // Both date fields get the current date and the two text fields stay empty; the
            // success flag and the final true are passed on as they are.
            showFundingResult(
                FundingResponse(
                    loanDetail.loanId,
                    request.id,
                    getDateNow(),
                    "",
                    getDateNow(),
                    fundingSource,
                    LoanTenor(
                        loanDetail.tenor,
                        loanDetail.tenorUnit
                    ),
                    loanDetail.purpose,
                    Receipt(
                        ""
                    )
                ), isSuccess, true
            )
        }
    }
}

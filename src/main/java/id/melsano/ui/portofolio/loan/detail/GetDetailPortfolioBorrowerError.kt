/*
 * Error callback for getDetailPortfolioBorrower: any ErrorResponse sets the borrower error flag,
 * and the error's contents are not read.
 */
package id.melsano.ui.portofolio.loan.detail

import o.DetailBorrowerViewModel
import o.ErrorResponse

internal class GetDetailPortfolioBorrowerError(private val viewModel: DetailBorrowerViewModel) : (ErrorResponse) -> Unit {
    override fun invoke(it: ErrorResponse) {
        viewModel.borrowerErrorLiveData.value = true
    }

}

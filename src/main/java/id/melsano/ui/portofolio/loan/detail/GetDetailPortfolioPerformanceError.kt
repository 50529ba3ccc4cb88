/*
 * Error callback for getDetailPortfolioPerformance: any ErrorResponse sets the performance error
 * flag, and the error's contents are not read.
 */
package id.melsano.ui.portofolio.loan.detail

import o.DetailBorrowerViewModel
import o.ErrorResponse

internal class GetDetailPortfolioPerformanceError(private val viewModel: DetailBorrowerViewModel) : (ErrorResponse) -> Unit {
    override fun invoke(it: ErrorResponse) {
        viewModel.performanceErrorLiveData.value = true
    }

}

/*
 * Success callback for getDetailPortfolioPerformance that publishes the returned LoanHistory.
 */
package id.melsano.ui.portofolio.loan.detail

import id.melsano.model.response.LoanHistory
import o.DetailBorrowerViewModel

internal class GetDetailPortfolioPerformanceSuccess(private val viewModel: DetailBorrowerViewModel) : (LoanHistory) -> Unit {
    override fun invoke(it: LoanHistory) {
        viewModel.performanceLiveData.value = it
        // Set after the data is stored, clearing any error flag left by an earlier failed request.
        viewModel.performanceErrorLiveData.value = false
    }

}

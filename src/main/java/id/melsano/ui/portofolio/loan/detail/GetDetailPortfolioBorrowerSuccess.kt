/*
 * Success callback for getDetailPortfolioBorrower that publishes the fetched borrower detail.
 */
package id.melsano.ui.portofolio.loan.detail

import id.melsano.model.response.DetailPortfolioBorrower
import o.DetailBorrowerViewModel

internal class GetDetailPortfolioBorrowerSuccess(private val viewModel: DetailBorrowerViewModel) : (DetailPortfolioBorrower) -> Unit {
    override fun invoke(it: DetailPortfolioBorrower) {
        viewModel.borrowerLiveData.value = it
        // Set after the data is stored, clearing any error flag left by an earlier failed request.
        viewModel.borrowerErrorLiveData.value = false
    }

}

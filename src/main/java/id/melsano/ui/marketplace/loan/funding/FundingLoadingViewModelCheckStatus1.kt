/*
 * Checks the funding status for a key. The key is wrapped in a FundingStatusRequest, and the data
 * source call runs inside safeApiCall on the IO dispatcher. The result then goes to handleResult
 * together with a success handler for CheckFundingResponse and an error handler for ApiError.
 */
package id.melsano.ui.marketplace.loan.funding

import app.FundingLoadingViewModel
import app.FundingStatusRequest
import app.safeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FundingLoadingViewModelCheckStatus1(
    viewModel: FundingLoadingViewModel, key: String
) {
    val repository = viewModel.repository
    val request = FundingStatusRequest(key)
    val dataSource = repository.dataSource
    // withContext moves the network call off the caller's thread and resumes on the caller's
    // dispatcher before handleResult runs.
    val result = withContext(Dispatchers.IO) {
        safeApiCall { dataSource.checkFunding(request) }
    }
    viewModel.handleResult(
        result,
        FundingLoadingViewModelCheckStatus11(viewModel),
        FundingLoadingViewModelCheckStatus12(viewModel)
    )
}

/*
 * Sends the request and routes its result through resultFlow to handlers that set either a success
 * flag or an error flag.
 */
package id.melsano.ui.marketplace.pmp

import app.PmpLoadingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PmpLoadingViewModelRequestSendFetcher(private val viewModel: PmpLoadingViewModel) {

    suspend fun fetch(scope: CoroutineScope) {
        // sendPmp runs on the IO dispatcher, and resultFlow gets its result after withContext
        // returns to the caller's context.
        viewModel.resultFlow(
            result = withContext(Dispatchers.IO) { viewModel.repository.dataSource.sendPmp() },
            onSuccess = PmpLoadingViewModelRequestSendSuccessHandler(viewModel),
            onError = PmpLoadingViewModelRequestSendErrorHandler(viewModel),

            )
    }
}

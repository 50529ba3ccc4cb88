/*
 * Runs the magic-link request by raising the loading flag first, then passing the data source
 * result to resultFlow with handlers that store either the link or the error.
 */
package id.melsano.ui.marketplace.pmp

import app.PmpLoadingViewModel
import kotlinx.coroutines.CoroutineScope

class PmpLoadingViewModelMagicLinkFetcher(private val viewModel: PmpLoadingViewModel) {

    suspend fun fetch(scope: CoroutineScope) {
        viewModel.loadingLiveData.value = true
        viewModel.resultFlow(
            result = viewModel.repository.dataSource.getMagicLink(),
            onSuccess = PmpLoadingViewModelMagicLinkSuccessHandler(viewModel),
            onError = PmpLoadingViewModelMagicLinkErrorHandler(viewModel),
        )
    }
}

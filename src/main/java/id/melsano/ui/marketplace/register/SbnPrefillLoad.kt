package id.melsano.ui.marketplace.register

import app.RegisterAdditionalDataViewModel
import o.SbnPrefillLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the SBN pre-fill data. Turns on [RegisterAdditionalDataViewModel.isLoading]
 * while the request runs, then passes the outcome to the success / error handlers.
 */
internal suspend fun loadSbnPrefill(viewModel: RegisterAdditionalDataViewModel) {
    // Set before the request starts, so observers see loading for the whole request.
    viewModel.isLoading.value = true
    // The load runs on the write dispatcher. The handlers are called after it returns, back in the
    // caller's context.
    val result = withContext(Dispatchers.IO) {
        SbnPrefillLoader(source = viewModel.prefillRepository.apiScope).invoke()
    }
    viewModel.handleResult(
        result,
        SbnPrefillSuccess(viewModel),
        SbnPrefillError(viewModel)
    )
}

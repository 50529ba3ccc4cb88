package id.melsano.ui.marketplace.register

import app.RegisterAdditionalDataViewModel
import o.SourceIncomesCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the sources of income through the ViewModel's `sbnRepository`.
 * [isSbn] makes the success handler run the SBN filter on the list.
 */
internal suspend fun loadSourceIncomes(
    viewModel: RegisterAdditionalDataViewModel,
    isSbn: Boolean
) {
    // Set before the request starts, so observers see loading for the whole request.
    viewModel.isLoading.value = true
    val result = withContext(Dispatchers.IO) {
        SourceIncomesCoroutine(source = viewModel.sbnRepository.api).invoke()
    }
    // Only the success handler uses isSbn. Errors are reported the same way in both flows.
    viewModel.handleResult(
        result,
        SourceIncomesSuccessHandler(viewModel, isSbn),
        SourceIncomesErrorHandler(viewModel)
    )
}

package id.melsano.ui.marketplace.register

import app.BaseViewModel
import app.RegisterAdditionalDataViewModel
import o.SbnRegisterBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.RegisterAdditionalDataRequest

/**
 * Submits the SBN additional data and passes the outcome through
 * `launchRequest` to the register result / error handlers.
 */
internal suspend fun registerSbnAdditionalData(
    viewModel: RegisterAdditionalDataViewModel,
    request: RegisterAdditionalDataRequest
) {
    viewModel.isLoading.value = true
    val result = withContext(Dispatchers.IO) {
        // The request is passed through unchanged, using the same sbnRepository.api as the
        // source-of-income load.
        SbnRegisterBlock(source = viewModel.sbnRepository.api, request = request).invoke()
    }
    // Unlike the other loads, this outcome goes through BaseViewModel.launchRequest instead of
    // handleResult.
    BaseViewModel.launchRequest(
        viewModel,
        result,
        RegisterSbnResultHandler(viewModel),
        RegisterSbnErrorHandler(viewModel)
    )
}

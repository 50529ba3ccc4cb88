/*
 * Submits a manual top-up: raises the loading flag, runs UploadManualTopUpLambda on the IO
 * dispatcher, then passes its response to handleResult with the manual top-up handlers.
 */
package id.melsano.ui.topup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import common.ConfirmTopUpViewModel
import common.ManualTopUpRequest
import o.UploadManualTopUpLambda

internal class ManualTopUpCoroutine(
    private val viewModel: ConfirmTopUpViewModel,
    private val manualTopUpRequest: ManualTopUpRequest
) {
    suspend fun run() {
        viewModel.loadingLiveData.value = true
        val response = viewModel.repository.run {
            // withContext suspends until the upload returns, so handleResult below runs back in
            // the caller's context with the finished response.
            withContext(Dispatchers.IO) { UploadManualTopUpLambda(scope, manualTopUpRequest)() }
        }

        viewModel.run {
            handleResult(
                response,
                ManualTopUpSuccess(this@ManualTopUpCoroutine.viewModel),
                ManualTopUpError(this@ManualTopUpCoroutine.viewModel)
            )
        }
    }
}

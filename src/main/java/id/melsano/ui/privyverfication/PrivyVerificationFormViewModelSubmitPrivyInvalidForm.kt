package id.melsano.ui.privyverfication

import id.melsano.model.response.PrivyInvalidResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.PrivyVerificationFormViewModel
import o.SubmitPrivyFormBlock

class PrivyVerificationFormViewModelSubmitPrivyInvalidForm constructor(private val viewModel: PrivyVerificationFormViewModel, private val privyInvalidResponse: PrivyInvalidResponse) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The loading flag is raised before the request suspends, so it stays set while the call
        // is in flight; handleResult clears it once the answer arrives.
        this.viewModel.isLoading.value = true
        val apiRepositoryImpl = this.viewModel.repository
        val privyInvalidResponse = this.privyInvalidResponse
        // The call runs inside withContext, on the IO dispatcher. handleResult then routes
        // to the success or error handler.
        val result = withContext(Dispatchers.IO) { SubmitPrivyFormBlock(apiRepositoryImpl.scope, privyInvalidResponse)() }
        viewModel.handleResult(result, { SubmitPrivyInvalidSuccessHandler(viewModel)(it.toString()) }, SubmitPrivyInvalidResultHandler(viewModel))
    }
}

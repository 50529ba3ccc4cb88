package id.melsano.ui.investreeverification

import id.melsano.model.response.DocumentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.safeApiCall

/**
 * Submits the form's documents and hands the result to [SubmitSuccessHandler] /
 * [SubmitErrorHandler].
 */
class SubmitMelsanoInvalidFormBlock(private val viewModel: MelsanoVerificationFormViewModel,
    private val documentsSnapshot: List<DocumentModel>,) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submittingLiveData.value = true
        val api = viewModel.repository.api
        // The document list passed at construction is what gets submitted, whatever changes after.
        val result = withContext(Dispatchers.IO) { safeApiCall { api.submitMelsanoForm(documentsSnapshot) } }
        // The success handler receives the response string and the error handler receives the
        // ErrorResponse.
        viewModel.handleResult(result, { SubmitSuccessHandler(viewModel)(it.toString()) }, SubmitErrorHandler(viewModel))
    }
}

package id.melsano.ui.rdl

import app.ApiRequestRunnerBlock
import app.RdlInfoViewModel
import app.RequestResultBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RdlInfoViewModel.runGetFeatureStatus() {
    // The request block is wrapped so that its outcome comes back as a result object
    val requestRunner = apiRepository.requestRunner
    val column = withContext(Dispatchers.IO, RequestResultBlock(ApiRequestRunnerBlock(requestRunner)))

    handleResult(
        column,
        onSuccess = { data ->
            featureStatusLiveData.setValue(data.enabled == true)
        },
        onError = { error ->
            errorLiveData.setValue(error)
        },
    )
}

package id.melsano.ui.rdl

import app.network.RegisterRdlRequest

internal suspend fun PreviewRegistrationRdlViewModel.runRegisterRdl(
    request: RegisterRdlRequest
) {
    val column = repository.api.registerRdl(request)

    // Once the request returns, success goes to registerRdlResult and failure to error.
    handleResult(
        column,
        onSuccess = { response ->
            registerRdlResult.setValue(response)
        },
        onError = { error ->
            this.error.setValue(error)
        },
    )
}

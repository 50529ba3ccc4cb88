package id.melsano.ui.auth.registrationv3.registrationlender

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.BaseViewModel2
import o.PreferenceFormState
import common.RegistrationLenderRequest
import o.RegistrationLenderCoroutineRunner

class RegistrationLenderSubmit(
    private val form: PreferenceFormState,
    private val request: RegistrationLenderRequest,
) {
    /**
     * Loading is set before the call starts, so the UI shows progress for the whole request.
     */
    suspend fun submit() {
        form.loading.setValue(true)
        // Only the request runs on the IO dispatcher; the result is handled back on the caller's
        // context.
        val column = withContext(Dispatchers.IO) {
            RegistrationLenderCoroutineRunner(form.repository.scope, request).run()
        }
        // A null access token is not stored, yet success is still set.
        BaseViewModel2.handleResult(
            viewModel = form, result = column,
            onSuccess = { profile ->
                profile.accessToken?.let { form.tokenStore.token = it }
                form.success.setValue(true)
            },
            onError = { error -> form.error.setValue(error) },
        )
    }
}

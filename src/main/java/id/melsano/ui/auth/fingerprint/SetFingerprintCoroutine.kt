/*
 * Sends the fingerprint-enrollment request on the IO dispatcher and maps its result onto the view
 * model's success, error and stored-credential state.
 */
package id.melsano.ui.auth.fingerprint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.SetFingerprintViewModel
import okhttp3.Headers

internal class SetFingerprintCoroutine(
    val viewModel: SetFingerprintViewModel
) {

    suspend operator fun invoke() {
        viewModel.isLoading.value = true
        // The request runs on the IO dispatcher; withContext suspends until it finishes and
        // resumes on the caller's context, so the state writes below happen there.
        val result = withContext(Dispatchers.IO) {
            viewModel.repository.request()
        }
        viewModel.handleResult(result, onSuccessBlock = { _ ->
            viewModel.fingerprintSuccess.value = true
        }, onErrorBlock = {
            viewModel.fingerprintError.value = it
        }, onSuccessHeadersBlock = { headers: Headers ->
            // Store the encrypted credential from the response header; fingerprint is set only if one was returned
            val preferenceManager = viewModel.preferenceManager
            preferenceManager.credential = viewModel.rsa.encrypt(headers["x-inv-credential"].orEmpty())
            preferenceManager.setFingerprint = preferenceManager.credential.isNotEmpty()
        })
    }
}

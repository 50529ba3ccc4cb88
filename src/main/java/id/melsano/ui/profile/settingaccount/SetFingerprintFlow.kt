/*
 * Fetches the fingerprint session on the IO dispatcher and routes the result to its handlers.
 */
package id.melsano.ui.profile.settingaccount

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.SettingAccountViewModel
import o.fetchFingerprintSession

internal suspend fun SettingAccountViewModel.setFingerprintFlow() {
    loading.value = true
    val result = withContext(Dispatchers.IO) {
        repository.sessionFlow.fetchFingerprintSession()
    }
    // Unlike forgotPinFlow, a fourth callback here receives the response headers.
    handleResult(
        result,
        SetFingerprintSuccessHandler(this),
        SetFingerprintErrorHandler(this),
        SetFingerprintHeadersHandler(this)
    )
}

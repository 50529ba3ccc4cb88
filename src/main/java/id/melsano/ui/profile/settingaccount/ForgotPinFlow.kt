/*
 * Runs the forgot-PIN session fetch and routes its result to the matching handlers.
 */
package id.melsano.ui.profile.settingaccount

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.SettingAccountViewModel
import o.fetchSession

internal suspend fun SettingAccountViewModel.forgotPinFlow() {
    loading.value = true
    // The fetch runs on the IO dispatcher, off the caller's thread.
    val result = withContext(Dispatchers.IO) {
        repository.sessionFlow.fetchSession()
    }
    handleResult(
        result,
        ForgotPinSuccessHandler(this),
        ForgotPinErrorHandler(this),
    )
}

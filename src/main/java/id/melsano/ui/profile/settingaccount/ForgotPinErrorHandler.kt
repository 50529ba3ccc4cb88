package id.melsano.ui.profile.settingaccount

import o.ErrorResponse2
import o.SettingAccountViewModel

internal class ForgotPinErrorHandler(
    private val viewModel: SettingAccountViewModel
) : (ErrorResponse2) -> Unit {
    override fun invoke(error: ErrorResponse2) {
        // Errors go to the same errorResult that the fingerprint flow uses.
        viewModel.errorResult.value = error
    }
}

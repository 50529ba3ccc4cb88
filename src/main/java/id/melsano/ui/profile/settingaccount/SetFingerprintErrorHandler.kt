package id.melsano.ui.profile.settingaccount

import o.ErrorResponse2
import o.SettingAccountViewModel

internal class SetFingerprintErrorHandler(
    private val viewModel: SettingAccountViewModel
) : (ErrorResponse2) -> Unit {
    override fun invoke(error: ErrorResponse2) {
        // This shares errorResult with the forgot-PIN flow, so the error alone does not show which
        // flow failed.
        viewModel.errorResult.value = error
    }
}

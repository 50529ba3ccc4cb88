/*
 * Error callback for setFingerprintFlow: stores the received ErrorResponse in the view model's
 * errorResult.
 */
package id.melsano.ui.profile.settingaccount

import o.ErrorResponse
import o.SettingAccountViewModel

internal class SetFingerprintErrorHandler(
    private val viewModel: SettingAccountViewModel
) : (ErrorResponse) -> Unit {
    override fun invoke(error: ErrorResponse) {
        viewModel.errorResult.value = error
    }
}

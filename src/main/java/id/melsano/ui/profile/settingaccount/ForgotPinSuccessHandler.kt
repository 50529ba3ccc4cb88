/*
 * Success callback: sets forgotPinResult true only when the response body is exactly "Success",
 * otherwise false.
 */
package id.melsano.ui.profile.settingaccount

import o.SettingAccountViewModel

internal class ForgotPinSuccessHandler(
    private val viewModel: SettingAccountViewModel
) : (String) -> Unit {
    override fun invoke(result: String) {
        viewModel.forgotPinResult.value = result == "Success"
    }
}

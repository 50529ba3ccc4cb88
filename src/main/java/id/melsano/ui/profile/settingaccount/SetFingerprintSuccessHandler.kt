/*
 * Success callback: fingerprintResult becomes true only for a response body exactly equal to
 * "Success".
 */
package id.melsano.ui.profile.settingaccount

import o.SettingAccountViewModel

internal class SetFingerprintSuccessHandler(
    private val viewModel: SettingAccountViewModel
) : (String) -> Unit {
    override fun invoke(result: String) {
        viewModel.fingerprintResult.value = result == "Success"
    }
}

package id.melsano.ui.profile.settingaccount

import o.SettingAccountViewModel
import okhttp3.Headers

internal class SetFingerprintHeadersHandler(
    private val viewModel: SettingAccountViewModel
) : (Headers) -> Unit {
    override fun invoke(headers: Headers) {
        viewModel.preferenceManager.apply {
            // The credential from the response header is kept only in encrypted form
            val credential = viewModel.rsa.encrypt(headers.get("x-inv-credential").orEmpty())
            setCredential(credential)
            // The fingerprint flag is set from the stored credential as read back, not from the
            // header directly.
            setSetFingerprint(getCredential().isNotEmpty())
        }
    }
}

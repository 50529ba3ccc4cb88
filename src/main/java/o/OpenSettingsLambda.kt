/*
 * Zero-argument callback that opens the app settings through openAppSetting on the handler, then
 * dismisses the handler's permission dialog.
 */
package o

import id.melsano.core.utils.openAppSetting

/**
 *Class OpenSettingsLambda
 *@implements Function0<Unit>
 */
class OpenSettingsLambda(private val handler: PermissionHandler) : Function0<Unit> {

    override fun invoke() {
        openSettings()
    }

    fun openSettings() {
        with(handler) {
            openAppSetting(this)

            // close Dialog
            permissionDialog.dismiss()
        }
    }
}

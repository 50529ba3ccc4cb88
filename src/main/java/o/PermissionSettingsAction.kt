/*
 * Runs as a no-argument action: it opens the app's settings screen through the activity, then
 * dismisses the confirm dialog.
 */
package o

import id.melsano.core.utils.openAppSetting

/**
 * Action for navigation to app settings
 */
class PermissionSettingsAction(
    private val activity: PermissionActivity,
    private val dialog: ConfirmDialog
) : () -> Unit {
    override fun invoke() {
        openSettings()
    }
    
    private fun openSettings() {
        activity.openAppSetting()
        dialog.dismiss()
    }
}

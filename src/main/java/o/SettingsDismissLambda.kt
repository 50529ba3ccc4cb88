/*
 * On invoke, opens the app settings for the given InfoActivity and then dismisses its settings
 * dialog.
 */
package o

import id.melsano.core.utils.openAppSetting

internal class SettingsDismissLambda(
    private val activity: InfoActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.openAppSetting()
        (activity.settingsDialogLazy.value as SettingsDialog).dismiss()
    }
}

package o

import id.melsano.core.utils.openAppSetting
import kotlin.jvm.internal.Lambda
import id.melsano.ui.selfie.SelfieActivity

internal class SelfieSettingsAction(
    internal val activity: SelfieActivity,
    internal val dialog: MessageDialog
) : Lambda<Unit>(0), () -> Unit {

    // Opens the app settings, then dismisses the dialog.
    override fun invoke() {
        activity.openAppSetting()
        // Dismissing after opening settings leaves the dialog closed when the user returns.
        dialog.dismiss()
    }
}

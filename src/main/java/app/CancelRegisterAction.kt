/*
 * When invoked, sends a cancel tracking event carrying the activity's basic property pairs, then
 * dismisses the activity's message dialog.
 */
package app

import common.TrackingManager
import id.melsano.ui.marketplace.register.PreviewRegisterReksadanaActivity as RegistrationActivity

internal class CancelRegisterAction(private val activity: RegistrationActivity) : () -> Unit {
    override fun invoke() {
        activity.trackCancel()
    }

    private fun RegistrationActivity.trackCancel() {
        val properties = preferenceManager.getPropertyBasic2Pairs()
        TrackingManager.getInstance().moEngageReksadanaTracking.track(
            "submit confirmation register reksadana - cancel",
            *properties
        )

        // The dialog is dismissed only after the event has been passed to the tracker.
        messageDialog.dismiss()
    }
}

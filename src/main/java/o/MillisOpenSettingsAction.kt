/*
 * Opens the app settings with the held Millis as context, then dismisses the held MessageDialog.
 */
package o

import id.melsano.core.utils.openAppSetting

class MillisOpenSettingsAction(
    private val millis: Millis,
    private val thisApply: MessageDialog,
) : () -> Unit {

    override fun invoke() {
        action()
    }

    private fun action() {
        openAppSetting(
            context = millis,
        )

        thisApply.dismiss()
    }
}

/*
 * Shows the activity's evidence-sent dialog each time a value is emitted.
 */
package id.melsano.ui.topup

import app.ConfirmTopUpActivity

class ConfirmTopUpActivityObserveData1_7(private val activity: ConfirmTopUpActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        with(activity) {
            evidenceSentDialog.show()
        }
    }
}

/*
 * Turns an evidence failure message into a warning dialog.
 */
package id.melsano.ui.topup

import id.melsano.R
import app.ConfirmTopUpActivity
import o.MessageDialog

/**
 * Shows the message under the evidence-failed title, with only a back button.
 */
class ConfirmTopUpActivityObserveData1_8(private val activity: ConfirmTopUpActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        with(activity) {
            val warning = getString(R.string.home_topup_avidencefailed)
            val backText = getString(R.string.button_back)
            // A new MessageDialog is built and shown on every call, so two failures in a row open
            // two dialogs.
            MessageDialog(
                context = this,
                title = warning,
                desc = message,
                iconRes = R.drawable.ic_baseline_exclamation,
                positiveText = backText,
            ).show()
        }
    }
}

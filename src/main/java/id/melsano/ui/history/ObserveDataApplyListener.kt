/*
 * Reacts to the date filter dialog's validity result. When the result is valid, it passes the
 * texts of the month, from and to fields to the dialog's listener and closes the dialog. Otherwise
 * it shows a short toast and leaves the dialog open for correction.
 */
package id.melsano.ui.history

import o.DateFilterDialog
import id.melsano.core.utils.shortToast
import id.melsano.core.utils.textToString

class ObserveDataApplyListener(private val dialog: DateFilterDialog) :
    Function1<Boolean, Unit> {
    override fun invoke(isValid: Boolean) {
        if (isValid) {
            dialog.listener.onApply(
                month = dialog.binding.edtMonth.textToString(),
                from = dialog.binding.edtFromDate.textToString(),
                to = dialog.binding.edtToDate.textToString()
            )
            // The dialog closes only after onApply has returned.
            dialog.dismiss()
        } else {
            // 2132018666 is the string resource of the mutation error title
            dialog.context.shortToast(dialog.context.getString(2132018666))
        }
    }
}

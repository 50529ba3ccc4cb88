/*
 * Observer that enables or disables the dialog's from-date field through
 * DateFilterDialog.setFieldEnabled.
 */
package id.melsano.ui.history

import o.DateFilterDialog

class ObserveDataFromDateEnabled(private val dialog: DateFilterDialog) :
    Function1<Boolean, Unit> {
    override fun invoke(isEnabled: Boolean) {
        DateFilterDialog.setFieldEnabled(dialog.binding.edtFromDate, isEnabled)
    }
}

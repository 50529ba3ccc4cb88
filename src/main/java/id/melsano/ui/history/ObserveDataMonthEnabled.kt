/*
 * Observer that enables or disables the dialog's month field through
 * DateFilterDialog.setFieldEnabled.
 */
package id.melsano.ui.history

import o.DateFilterDialog

class ObserveDataMonthEnabled(private val dialog: DateFilterDialog) :
    Function1<Boolean, Unit> {
    override fun invoke(isEnabled: Boolean) {
        DateFilterDialog.setFieldEnabled(dialog.binding.edtMonth, isEnabled)
    }
}

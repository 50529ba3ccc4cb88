package id.melsano.ui.topup

import id.melsano.R
import app.ConfirmTopUpActivity
import app.DropdownListState
import app.core.common.extension.setEditable
import o.showBankDropdown

/**
 * Success attaches a bank dropdown over the received banks to the bank field. An empty list locks
 * the field, as there is nothing to pick.
 */
class ConfirmTopUpActivityObserveData1_1(private val activity: ConfirmTopUpActivity) : (DropdownListState) -> Unit {
    override fun invoke(p1: DropdownListState) {
        with(activity) {
            when (p1) {
                is DropdownListState.Success -> {
                    val fieldBank = viewBinding.edtBankName
                    val title = getString(R.string.label_bank)
                    fieldBank.showBankDropdown(
                        activity = this,
                        data = p1.options,
                        title = title,
                        bankPickerLauncher = bankPicker
                    )
                }
                else -> {
                    this.viewBinding.edtBankName.setEditable(false, this)
                }
            }
        }
    }
}

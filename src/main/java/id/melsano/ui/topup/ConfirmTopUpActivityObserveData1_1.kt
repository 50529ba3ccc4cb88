package id.melsano.ui.topup

import id.melsano.R
import app.ConfirmTopUpActivity
import app.PressState
import app.core.common.extension.setEditable
import o.showBankDropdown

/**
 * Success attaches a bank dropdown over the received banks to the bank field. An empty list locks
 * the field, as there is nothing to pick.
 */
class ConfirmTopUpActivityObserveData1_1(private val activity: ConfirmTopUpActivity) : (PressState) -> Unit {
    override fun invoke(p1: PressState) {
        with(activity) {
            when (p1) {
                is PressState.Success -> {
                    val fieldBank = viewBinding.edtBankName
                    val title = getString(R.string.label_bank)
                    fieldBank.showBankDropdown(
                        activity = this,
                        data = p1.options,
                        title = title,
                        bankPickerLauncher = initialIndex
                    )
                }
                else -> {
                    this.viewBinding.edtBankName.setEditable(false, this)
                }
            }
        }
    }
}

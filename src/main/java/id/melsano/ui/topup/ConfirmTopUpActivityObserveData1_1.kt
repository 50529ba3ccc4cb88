package id.melsano.ui.topup

import id.melsano.R
import app.ConfirmTopUpActivity
import o.PressState
import o.setFieldError
import o.showBankDropdown

/**
 * Show attaches a bank dropdown over the received banks to the bank field. Error only marks that
 * field invalid and does not touch its dropdown.
 */
class ConfirmTopUpActivityObserveData1_1(private val activity: ConfirmTopUpActivity) : (PressState) -> Unit {
    override fun invoke(p1: PressState) {
        with(activity) {
            when (p1) {
                is PressState.Show -> {
                    val fieldBank = viewBinding.edtBankName
                    val title = getString(R.string.label_bank)
                    fieldBank.showBankDropdown(
                        activity = this,
                        data = p1.banks,
                        title = title,
                        bankPickerLauncher = bankPicker
                    )
                }
                is PressState.Error -> {
                    this.viewBinding.edtBankName.setFieldError(false, this)
                }
            }
        }
    }
}

/*
 * Shows the picked bank's name in the bank field and stores it as selectedBank, which the upload
 * request reads later.
 */
package id.melsano.ui.topup

import common.DropdownItem
import app.ConfirmTopUpActivity

class ConfirmTopUpActivityObserveData1_2(private val activity: ConfirmTopUpActivity) : (DropdownItem) -> Unit {
    override fun invoke(p1: DropdownItem) {
        with(activity) {
            this.viewBinding.edtBankName.setText(p1.name)
            selectedBank = p1
        }
    }
}

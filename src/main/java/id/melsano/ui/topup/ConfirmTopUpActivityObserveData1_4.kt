/*
 * Shows the picked virtual account's name in its field and stores it as selectedVa, which the
 * upload request reads later.
 */
package id.melsano.ui.topup

import id.melsano.model.response.VaModel
import app.ConfirmTopUpActivity

class ConfirmTopUpActivityObserveData1_4(private val activity: ConfirmTopUpActivity) : (VaModel) -> Unit {
    override fun invoke(p1: VaModel) {
        with(activity) {
            this.viewBinding.edtVa.setText(p1.name)
            selectedVa = p1
        }
    }
}

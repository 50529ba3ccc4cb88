/*
 * Builds a ManualTopUpRequest from the form and passes it to viewModel.uploadManualTopUp.
 */
package id.melsano.ui.topup

import android.widget.EditText
import id.melsano.R
import app.ConfirmTopUpActivity
import common.ManualTopUpRequest

class ConfirmTopUpActivitySetupLayout2_4(private val activity: ConfirmTopUpActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        with(activity) {
            val layoutTopupManual = viewBinding.edtTopupAmount.root
            val separator = getString(R.string.currency_separator)
            // The amount is read from the et_value view inside the amount layout, with currency
            // separators removed.
            val inputNominal = (layoutTopupManual.getViewById(R.id.et_value) as EditText).text.toString().replace(separator, "").toLong()
            // bankName holds the ossUri stored after the evidence upload. If no bank or virtual
            // account is picked, bankId, bin and vaNumber are null.
            val manual = ManualTopUpRequest(
                bankId = selectedBank?.id,
                ossUri = bankName,
                bin = selectedVa?.bin,
                amount = inputNominal,
                vaNumber = selectedVa?.vaNumber
            )
            viewModel.uploadManualTopUp(manual)
        }
    }
}

/*
 * Checks the amount text on each change.
 */
package id.melsano.ui.topup

import id.melsano.R
import id.melsano.core.utils.getDrawableCompat
import o.AmountInputBinding
import app.ConfirmTopUpActivity

class ConfirmTopUpActivitySetupLayout1_1(private val activity: ConfirmTopUpActivity, private val withThis: AmountInputBinding) : (String) -> Unit {
    override fun invoke(p1: String) {
        with(activity) {
            if (p1.isNotEmpty()) {
                // Separators are stripped before parsing. For example, 12345 is valid and a
                // 16-digit number is invalid. Text that is not numeric or does not fit in a Long
                // parses to null and is invalid.
                val inputNominal = p1.replace(getString(R.string.currency_separator), "").toLongOrNull()
                viewModel.amountValid.value = inputNominal != null && inputNominal.toString().length <= 15
            } else {
                // Empty text restores the valid look and disables upload, and leaves amountValid
                // as it was.
                withThis.root.background = getDrawableCompat(R.drawable.bg_group_form_valid)
                withThis.underline.setBackgroundResource(R.color.boxColor)
                viewBinding.btnUpload.isEnabled = false
            }
        }
    }
}

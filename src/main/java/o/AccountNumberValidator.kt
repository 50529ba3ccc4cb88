/*
 * Combines the two per-field validity flags of the bank form and, each time either field changes,
 * shows or clears the minimum-length error on the account number field.
 */
package o

import id.melsano.R
import app.core.common.extension.setBackgroundError
import id.melsano.core.utils.setErrorText
import id.melsano.core.utils.textToString

class AccountNumberValidator(
    private val binding: BankDataBinding,
    private val activity: BankDataActivity
) : Function2<Boolean, Boolean, Boolean> {
    override fun invoke(isValid: Boolean, hasError: Boolean): Boolean {
        // Empty text counts as no error, so an untouched field stays clean; for example 7
        // characters shows the error, while 0 or 10 do not.
        val errorVisible =
            binding.etAccountNumber.textToString().length < 10 && binding.etAccountNumber.textToString().isNotEmpty()

        binding.fieldAccountNumber.setErrorText(
            activity.getString(R.string.bank_account_number_min_error), errorVisible)
        binding.etAccountNumber.setBackgroundError(errorVisible)

        return isValid && hasError
    }
}

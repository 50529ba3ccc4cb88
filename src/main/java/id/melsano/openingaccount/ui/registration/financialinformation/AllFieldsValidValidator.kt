/*
 * Combines the four per-field validity flags into one, returning true only when every flag is
 * true.
 */
package id.melsano.openingaccount.ui.registration.financialinformation

internal object AllFieldsValidValidator : (Boolean, Boolean, Boolean, Boolean) -> Boolean {
    override fun invoke(incomeValid: Boolean, expenseValid: Boolean, sourceValid: Boolean, purposeValid: Boolean): Boolean =
        incomeValid && expenseValid && sourceValid && purposeValid
}

/*
 * Valid when the monthly income text is non-empty, so even a single space passes.
 */
package id.melsano.openingaccount.ui.registration.financialinformation

import app.FieldValue

internal object MonthlyIncomeNotEmptyValidator : (FieldValue) -> Boolean {
    override fun invoke(state: FieldValue): Boolean = state.text.isNotEmpty()
}

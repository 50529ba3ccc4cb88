/*
 * Function object usable as an error callback, storing each ErrorResponse it receives in the view
 * model's errorResponse.
 */
package id.melsano.openingaccount.ui.registration.confirmationdata

import o.ErrorResponse
import o.FormFieldsViewModel

internal class SavingTypeErrorSetter(private val viewModel: FormFieldsViewModel) : (ErrorResponse) -> Unit {
    override fun invoke(it: ErrorResponse) {
        viewModel.errorResponse.setValue(it)
    }
}

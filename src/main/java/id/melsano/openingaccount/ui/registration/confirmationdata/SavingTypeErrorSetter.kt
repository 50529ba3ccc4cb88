package id.melsano.openingaccount.ui.registration.confirmationdata

import o.ErrorResponse2
import o.FormFieldsViewModel

/**
 * Function-object error callback; it passes the response unchanged to errorResponse.
 */
internal class SavingTypeErrorSetter(private val viewModel: FormFieldsViewModel) : (ErrorResponse2) -> Unit {
    override fun invoke(it: ErrorResponse2) {
        viewModel.errorResponse.setValue(it)
    }
}

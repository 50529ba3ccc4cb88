/*
 * Returns a failure callback that clears the submit-success flag before publishing the error.
 */
package id.melsano.ui.rdlbca

import o.BankValidationViewModel
import o.ErrorResponse

internal fun setPersonalInformationErrorHandler(vm: BankValidationViewModel): (o.ErrorResponse) -> Unit = { err ->
    vm.submitSuccess.value = false
    vm.errorResponse.value = err
}

/*
 * Returns a callback that publishes a marital-status request error on the view model.
 */
package id.melsano.ui.rdlbca

import o.BankValidationViewModel
import o.ErrorResponse

internal fun maritalStatusErrorHandler(vm: BankValidationViewModel): (o.ErrorResponse) -> Unit = { err ->
    vm.errorResponse.value = err
}

/*
 * Returns a callback that publishes the fetched marital-status options to the view model.
 */
package id.melsano.ui.rdlbca

import o.BankValidationViewModel
import common.MasterOption

internal fun maritalStatusSuccessHandler(vm: BankValidationViewModel): (List<MasterOption>) -> Unit = { list ->
    vm.maritalStatuses.value = list
}

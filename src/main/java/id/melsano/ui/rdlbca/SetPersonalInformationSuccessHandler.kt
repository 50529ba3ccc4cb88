package id.melsano.ui.rdlbca

import o.BankValidationViewModel

/**
 * The returned data is ignored; only the success flag is set.
 */
internal fun setPersonalInformationSuccessHandler(vm: BankValidationViewModel): (Any?) -> Unit = {
    vm.submitSuccess.value = true
}

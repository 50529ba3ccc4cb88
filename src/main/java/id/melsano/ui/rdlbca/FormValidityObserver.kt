/*
 * Combines the validity flags for income level, source of fund and investment objective into the
 * view model's single form-valid value.
 */
package id.melsano.ui.rdlbca

import app.FinancialInformationBcaActivity

/**
 * The form is valid only when all three flags are true.
 */
class FormValidityObserver(private val activity: FinancialInformationBcaActivity) : Function3<Boolean, Boolean, Boolean, Unit> { public override fun invoke(incomeLevelValid: Boolean, sourceOfFundValid: Boolean, investmentObjectiveValid: Boolean) { val vm = activity.viewModel; vm.formValid.setValue(incomeLevelValid && sourceOfFundValid && investmentObjectiveValid) } }

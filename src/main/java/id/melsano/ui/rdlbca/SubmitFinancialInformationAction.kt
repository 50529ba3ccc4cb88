/*
 * Builds financial information from the selected income level and passes it to the view model when
 * invoked.
 */
package id.melsano.ui.rdlbca

import app.FinancialInformationBcaActivity
import id.melsano.model.response.RdlBcaFinancialInformation

/**
 * Only incomeLevel is passed; any other constructor parameters keep their defaults.
 */
class SubmitFinancialInformationAction(private val activity: FinancialInformationBcaActivity) : Function0<Unit> { public override fun invoke() { val vm = activity.viewModel; val fi = RdlBcaFinancialInformation(incomeLevel = activity.selectedIncomeLevel); vm.setFinancialInformation(fi) } }

/*
 * Stores fetched RdlBcaFinancialInformation in the view model's financialInformation holder,
 * replacing any earlier value; FinancialInformationLoader passes it as onSuccess.
 */
package id.melsano.ui.rdlbca

import common.SectionMenuBcaViewModel
import id.melsano.model.response.RdlBcaFinancialInformation

class FinancialInformationSuccess(
    private val viewModel: SectionMenuBcaViewModel
) : (RdlBcaFinancialInformation) -> Unit {
    override fun invoke(it: RdlBcaFinancialInformation) {
        viewModel.financialInformation.value = it
    }
}

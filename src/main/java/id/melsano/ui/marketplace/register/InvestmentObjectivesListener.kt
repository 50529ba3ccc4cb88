/*
 * Takes the loaded investment-objective dropdown items and runs filterSbn on them when isSbn is
 * set. It then posts the list to investmentObjectivesFilterMap.
 */
package id.melsano.ui.marketplace.register

import common.DropdownItem
import common.RegisterAdditionalDataViewModel

internal class InvestmentObjectivesListener(
    private val viewModel: RegisterAdditionalDataViewModel,
    private val isSbn: Boolean
) :
    Function1<ArrayList<DropdownItem>, Unit> {
    override fun invoke(t: ArrayList<DropdownItem>) {
        viewModel.investmentObjectivesFilterMap.postValue(
            t.apply {
                if (isSbn) {
                    RegisterAdditionalDataViewModel.filterSbn(this)
                }
            }
        )
    }
}

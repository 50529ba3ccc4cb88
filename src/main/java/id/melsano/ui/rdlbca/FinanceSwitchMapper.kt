/*
 * Fixes the received flag into an OccupationSwitchMapper, then passes each
 * financeInformationSource value to it; switchMap drops the previous inner LiveData whenever that
 * source emits again.
 */
package id.melsano.ui.rdlbca

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import common.SectionMenuBcaViewModel

class FinanceSwitchMapper(
    private val viewModel: SectionMenuBcaViewModel
) : (Boolean?) -> LiveData<Boolean> {

    override fun invoke(financeInfo: Boolean?): LiveData<Boolean> {
        val occupationMapper = OccupationSwitchMapper(viewModel, financeInfo)

        return viewModel.financeInformationSource.switchMap { financeComplete ->
            occupationMapper(financeComplete)
        }
    }
}

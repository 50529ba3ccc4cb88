/*
 * Builds an AllCompleteCombiner from the fixed finance flag and the received occupation flag, then
 * maps each personalInformationSource value through it, emitting true only when all three hold.
 */
package id.melsano.ui.rdlbca

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import common.SectionMenuBcaViewModel

class OccupationSwitchMapper(
    private val viewModel: SectionMenuBcaViewModel,
    private val financeInfo: Boolean?
) : (Boolean?) -> LiveData<Boolean> {

    override fun invoke(occupationInfo: Boolean?): LiveData<Boolean> {
        val combiner = AllCompleteCombiner(financeInfo, occupationInfo)

        return viewModel.personalInformationSource.map { isPersonalInfoComplete ->
            combiner(isPersonalInfoComplete)
        }
    }
}

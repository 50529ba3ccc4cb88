/*
 * Derives all-complete LiveData from a personal-profile flag.
 */
package id.melsano.ui.apuppt

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import core.MenuApuPptViewModel

internal class AllCompleteLiveDataMapper(private val viewModel: MenuApuPptViewModel) :
    (Boolean) -> LiveData<Boolean> {
    /**
     * Follows each investment-background change, ANDed with a flag fixed at call time.
     */
    override fun invoke(personalProfile: Boolean) = viewModel.isInvestmentBackgroundComplete.map(
        AllCompleteMapper(personalProfile)
    )
}

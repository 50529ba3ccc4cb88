/*
 * Routes a tier 2 occupation list. When no tier 2 choice exists, the tier 2 picker is hidden and
 * the lone entry's name is saved through the view model. Otherwise the list fills the tier 2
 * options and the picker is shown.
 */
package id.melsano.ui.rdlbca.occupation

import id.melsano.core.utils.setData
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import app.OccupationInformationBcaActivity
import model.OccupationModel

class OccupationInformationBcaActivityObserveData12(
    private val activity: OccupationInformationBcaActivity,
) : Lambda<Unit>(1), Function1<List<OccupationModel>, Unit> {
    override fun invoke(it: List<OccupationModel>) {
        // A single entry without a sub id means there is no tier 2 to choose from
        val shouldSkipTier2 = it.size == 1 && it.first().subId == null
        
        if (shouldSkipTier2) {
            activity.setTier2Visible(false)
            
            val occupationViewModel = activity.occupationViewModel
            val occupationId = it.first().name ?: ""
            
            // The save is launched in the view model's scope, so invoke returns before it
            // completes; a null name is saved as an empty string.
            occupationViewModel.viewModelScope.launch {
                occupationViewModel.saveOccupation(occupationId)
            }
        } else {
            activity.tier2Options.setData(it)
            activity.setTier2Visible(true)
        }
    }
}

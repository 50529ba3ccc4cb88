/*
 * Handles the tier 3 occupation list, and both branches end loading. When no tier 3 choice exists,
 * the lone entry's position and business field are converted by the view model's codeFor and set
 * on the activity. Its id and those fields then become the activity's occupation information.
 * Otherwise the list fills the tier 3 options.
 */
package id.melsano.ui.rdlbca.occupation

import id.melsano.core.utils.setData
import id.melsano.model.response.OccupationTier3Model
import id.melsano.model.response.RdlBcaOccupationInformation
import kotlin.jvm.internal.Lambda
import app.OccupationInformationBcaActivity

class OccupationInformationBcaActivityObserveDataTier31(
    private val activity: OccupationInformationBcaActivity,
) : Lambda<Unit>(1), Function1<List<OccupationTier3Model>, Unit> {
    override fun invoke(it: List<OccupationTier3Model>) {
        // A single entry without a name means there is no tier 3 to choose from
        val shouldSkipTier3 = it.size == 1 && it.first().name == null
        
        if (shouldSkipTier3) {
            activity.setLoading(false)
            
            // The input texts are filled from the entry only when no tier 2 item is selected;
            // otherwise they are left as they are.
            if (activity.selectedTier2 == null) {
                it.first().position?.let(activity.binding.positionInput::setText)
                it.first().businessField?.let(activity.binding.businessFieldInput::setText)
            }
            
            activity.setPosition(
                activity.occupationViewModel.codeFor(
                    it.first().position
                )
            )
            
            activity.setBusinessField(
                activity.occupationViewModel.codeFor(
                    it.first().businessField
                )
            )
            
            // selectedId is assigned first because the occupation information built next reads its
            // id back from it.
            activity.selectedId = it.first().id
            activity.occupationInformation = RdlBcaOccupationInformation(
                position = it.first().position,
                businessField = it.first().businessField,
                id = activity.selectedId,
            )
        } else {
            // Loading ends here too, as tier 3 options are offered; an empty list also lands here.
            activity.setLoading(false)
            activity.tier3Options.setData(it)
        }
    }
}

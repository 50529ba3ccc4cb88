/*
 * Handles newly received occupation information. It stores the data on the activity for
 * OccupationClickAction and sets the view model's completeness flag. It then gives the occupation
 * menu row its active drawables, text colour and click handler, and hides
 * viewOccupationInformation.
 */
package id.melsano.ui.rdlbca

import o.SectionMenuBcaActivity
import common.SectionMenuBcaViewModel
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.gone
import id.melsano.model.response.RdlBcaOccupationInformation

class OccupationInfoObserver(
    private val activity: SectionMenuBcaActivity,
    private val viewModel: SectionMenuBcaViewModel
) : (RdlBcaOccupationInformation) -> Unit {

    override fun invoke(it: RdlBcaOccupationInformation) {
        activity.occupationInformation = it
        // Only occupationTier1Code decides completeness: null or empty gives false, and no other
        // field is checked.
        viewModel.occupationInfoComplete.value = !it.occupationTier1Code.isNullOrEmpty()

        with(activity) {
            binding.menuOccupationInformation.setupClick(OccupationClickAction(activity))
            binding.menuOccupationInformation.background = getDrawableCompat(2131235436)
            binding.occupationStatusIcon.setImageDrawable(
                getDrawableCompat(2131235098)
            )
            binding.occupationArrowIcon.setImageDrawable(
                getDrawableCompat(2131234840)
            )
            binding.occupationStatusText.setTextColor(getColorCompat(2131100566))
            binding.viewOccupationInformation.gone()
        }
    }
}

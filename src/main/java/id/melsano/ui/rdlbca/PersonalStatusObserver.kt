/*
 * Sets the personal status icon from a completeness flag. A true value also starts loading
 * occupation information, which begins the chain that OccupationStatusObserver continues to the
 * financial step.
 */
package id.melsano.ui.rdlbca

import o.SectionMenuBcaActivity
import common.SectionMenuBcaViewModel
import id.melsano.core.utils.getDrawableCompat

class PersonalStatusObserver(
    private val activity: SectionMenuBcaActivity,
    private val viewModel: SectionMenuBcaViewModel,
) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        with(activity) {
            binding.personalStatusIcon.setImageDrawable(
                getDrawableCompat(if (status) 2131235004 else 2131235003)
            )

            // Once personal information is complete, load the occupation step
            if (status) {
                // Each true value received requests the occupation data again.
                this@PersonalStatusObserver.viewModel.getOccupationInformation()
            }
        }
    }
}

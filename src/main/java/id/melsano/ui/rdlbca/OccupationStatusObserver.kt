/*
 * Sets the occupation status icon from a completeness flag. When the flag is true, it also asks
 * the view model for financial information, so the financial step is fetched only after the
 * occupation step is complete.
 */
package id.melsano.ui.rdlbca

import o.SectionMenuBcaActivity
import common.SectionMenuBcaViewModel
import id.melsano.core.utils.getDrawableCompat

class OccupationStatusObserver(
    private val activity: SectionMenuBcaActivity,
    private val viewModel: SectionMenuBcaViewModel,
) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        with(activity) {
            binding.occupationStatusIcon.setImageDrawable(
                getDrawableCompat(
                    if (status) 2131235099 else 2131235100
                )
            )
            // Once occupation information is complete, load the financial step
            if (status) {
                // The labelled this selects this observer's own viewModel rather than any
                // viewModel member of the activity in scope.
                this@OccupationStatusObserver.viewModel.getFinancialInformation()
            }
        }
    }
}

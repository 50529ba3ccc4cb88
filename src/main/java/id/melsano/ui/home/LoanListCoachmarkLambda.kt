package id.melsano.ui.home

import o.HomeDashboardFragment
import id.melsano.R
import id.melsano.core.utils.showCoachmark

/** Shows the SBN menu coachmark, then chains to the mutual fund coachmark step. */
internal class LoanListCoachmarkLambda(
    private val fragment: HomeDashboardFragment,
) : () -> Unit {
    override fun invoke() {
        // SbnCoachmarkLambda follows this step and shows the mutual fund coachmark, keeping SBN
        // before mutual fund.
        showCoachmark(
            fragment.requireActivity(),
            fragment.getString(R.string.tutorial_home_sbn_title),
            fragment.getString(R.string.tutorial_home_sbn_desc),
            fragment.viewBinding.menuSbn,
            SbnCoachmarkLambda(fragment),
        )
    }
}

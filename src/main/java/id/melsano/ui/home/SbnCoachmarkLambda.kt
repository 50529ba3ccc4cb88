package id.melsano.ui.home

import o.HomeDashboardFragment
import id.melsano.R
import id.melsano.core.utils.showCoachmark

/** Shows the mutual fund menu coachmark, then chains to the reksadana coachmark step. */
internal class SbnCoachmarkLambda(
    private val fragment: HomeDashboardFragment,
) : () -> Unit {
    override fun invoke() {
        // ReksadanaCoachmarkLambda follows and posts showNextCoachmark, ending the SBN and mutual
        // fund chain and resuming the main sequence.
        showCoachmark(
            fragment.requireActivity(),
            fragment.getString(R.string.tutorial_home_mutualfund_title),
            fragment.getString(R.string.tutorial_home_mutualfund_desc),
            fragment.viewBinding.menuReksadana,
            ReksadanaCoachmarkLambda(fragment),
        )
    }
}

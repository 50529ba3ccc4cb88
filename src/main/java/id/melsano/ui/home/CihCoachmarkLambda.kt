package id.melsano.ui.home

import o.HomeDashboardFragment
import id.melsano.R
import id.melsano.core.utils.showCoachmark

/** Shows the first RDL coachmark, then chains to the second RDL coachmark step. */
internal class CihCoachmarkLambda(
    private val fragment: HomeDashboardFragment,
) : () -> Unit {
    override fun invoke() {
        // Both RDL steps anchor on nudgesRdl; RdlCoachmarkLambda decides whether the second step
        // shows or is skipped.
        showCoachmark(
            fragment.requireActivity(),
            fragment.getString(R.string.tutorial_home_rdl1_title),
            fragment.getString(R.string.tutorial_home_rdl1_desc),
            fragment.viewBinding.nudgesRdl,
            RdlCoachmarkLambda(fragment),
        )
    }
}

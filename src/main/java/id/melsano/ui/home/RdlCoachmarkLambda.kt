package id.melsano.ui.home

import o.HomeDashboardFragment
import id.melsano.R
import id.melsano.core.utils.showCoachmark

/**
 * Shows the second RDL coachmark when it is pending, otherwise advances to
 * the next step.
 */
internal class RdlCoachmarkLambda(
    private val fragment: HomeDashboardFragment,
) : () -> Unit {
    override fun invoke() {
        // rdl2Pending is checked against true, so null counts as not pending and the sequence goes
        // straight to showNextCoachmark.
        if (fragment.rdl2Pending == true) {
            showCoachmark(
                fragment.requireActivity(),
                fragment.getString(R.string.tutorial_home_rdl2_title),
                fragment.getString(R.string.tutorial_home_rdl2_desc),
                fragment.viewBinding.nudgesRdl,
                Rdl2CoachmarkLambda(fragment),
            )
        } else {
            fragment.showNextCoachmark()
        }
    }
}

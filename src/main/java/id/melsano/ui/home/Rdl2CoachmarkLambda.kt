package id.melsano.ui.home

import o.HomeDashboardFragment

/** Advances to the next coachmark step after the second RDL coachmark. */
internal class Rdl2CoachmarkLambda(
    private val fragment: HomeDashboardFragment,
) : () -> Unit {
    override fun invoke() {
        // Leaves the RDL pair by the same exit as the skip path.
        fragment.showNextCoachmark()
    }
}

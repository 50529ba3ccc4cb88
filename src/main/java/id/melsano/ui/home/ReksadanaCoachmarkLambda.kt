package id.melsano.ui.home

import o.HomeDashboardFragment

/** Posts the next coachmark step after the mutual fund coachmark. */
internal class ReksadanaCoachmarkLambda(
    private val fragment: HomeDashboardFragment,
) : () -> Unit {
    override fun invoke() {
        // Posted, so the next step runs after pending view work, not inside this callback.
        fragment.viewBinding.root.post { fragment.showNextCoachmark() }
    }
}

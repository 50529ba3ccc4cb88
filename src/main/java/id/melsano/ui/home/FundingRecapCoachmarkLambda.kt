package id.melsano.ui.home

import o.HomeDashboardFragment

/** Updates the guest and verified home coachmark preferences. */
internal class FundingRecapCoachmarkLambda(
    private val fragment: HomeDashboardFragment,
) : () -> Unit {
    override fun invoke() {
        if (!fragment.preferenceManager.value.isLogin()) {
            // Guest
            fragment.preferenceManager.value.setShowGuestHomeCoachmark(true)
        }
        // visibleFlag() may give null, which counts as not visible. Both checks are independent,
        // so both flags can be set.
        if (fragment.visibilityState.value.repaymentAdapter.visibleFlag() == true) {
            fragment.preferenceManager.value.setShowVerifiedHomeCoachmark(true)
        }
    }
}

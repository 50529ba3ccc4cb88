package id.melsano.ui.home

import o.HomeDashboardFragment

/** Updates the guest and verified home coachmark preferences. */
internal class FundingRecapCoachmarkLambda(
    private val fragment: HomeDashboardFragment,
) : () -> Unit {
    override fun invoke() {
        if (!fragment.preference.value.isLogin) {
            // Guest
            fragment.preference.value.showGuestHomeCoachmark = true
        }
        // A verified status not loaded yet counts as not verified. Both checks are independent,
        // so both flags can be set.
        if (fragment.homeViewModel.value.isVerifiedLender.value == true) {
            fragment.preference.value.showVerifiedHomeCoachmark = true
        }
    }
}

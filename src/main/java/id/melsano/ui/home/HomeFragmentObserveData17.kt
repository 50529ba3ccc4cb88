/*
 * Reacts to a boolean flag. It stops the pull-to-refresh spinner and picks a banner action from
 * the user and lender state. It then refreshes the greeting and may prompt the user to register.
 */
package id.melsano.ui.home

import id.melsano.R
import id.melsano.core.utils.ellipsize
import id.melsano.core.utils.gone
import o.HomeDashboardFragment

class HomeFragmentObserveData17(
    private val fragment: HomeDashboardFragment
) : (Boolean) -> Unit {
    override fun invoke(isIncomplete: Boolean) {
            fragment.binding.helper.isRefreshing = false
            val hasPendingRdlState =
                fragment.preferenceManager.rdlRegistrationStatus ||
                    fragment.preferenceManager.rdlFundingStatus
            // The banner is reset and hidden only when the flag is true, the status is "active"
            // and either RDL preference is set. Otherwise a lenderStatus of "Waiting" hides it,
            // "Verified" sets the loading flag and then requests the Danamon status, and any other
            // status leaves the banner as it is.
            if (isIncomplete && fragment.userData.status == "active" && hasPendingRdlState) {
                fragment.homeViewModel.resetBannerState()
                fragment.binding.bannerContainer.gone()
            } else if (fragment.preferenceManager.lenderStatus == "Waiting") {
                fragment.binding.bannerContainer.gone()
            } else if (fragment.preferenceManager.lenderStatus == "Verified") {
                val homeViewModel = fragment.homeViewModel
                homeViewModel.danamonStatusLoading.value = true
                homeViewModel.getDanamonRegistrationStatus()
            }
            fragment.binding.tvGreeting.text = fragment.getString(
                R.string.transaction_history_greeting,
                fragment.userName().ellipsize(10)
            )
            // Non-active users are prompted unless the BCA registration id is 4. A null
            // registration or id counts as not 4, so those users are prompted too.
            if (fragment.userData.status != "active" && fragment.bcaRegistration?.id?.toInt() != 4) {
                fragment.promptRegistration()
            }
    }
}

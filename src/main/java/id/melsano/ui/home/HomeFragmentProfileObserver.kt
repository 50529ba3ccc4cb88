/*
 * Applies a fetched profile to the home screen. It stops the refresh indicator, shows the lender
 * status card, publishes lender approval to the view model, loads amar when registered, and
 * toggles the addendum notice.
 */
package id.melsano.ui.home

import androidx.core.view.isVisible
import app.HomeFragment
import o.HomeViewModel
import id.melsano.model.response.ProfileResponse

class HomeFragmentProfileObserver(private val fragment: HomeFragment, private val viewModel: HomeViewModel) : (ProfileResponse) -> Unit {
    override fun invoke(it: ProfileResponse) {
        fragment.viewBinding.helper.isRefreshing = false

        // Only an explicit false shows the card; null or true hides it.
        fragment.viewBinding.cardStatusLender.isVisible = (it.verifiedStatus == false)

        // A missing step becomes 0, so only sub-step 15 marks the lender approved; for example, 14
        // or null gives false.
        val lenderStepId = it.registrationStatus?.lender?.subStepId?.toInt() ?: 0
        val isLenderApproved = (lenderStepId == 15)
        viewModel.lenderApproved.value = isLenderApproved

        if (it.lenderStatusRegister?.statusRegister?.isAmarRegistered == true) {
            fragment.setAmarVisible(true)
            fragment.loadAmar()
        }

        val showNotificationAddendum = it.hasNewAddendumPmp()
        fragment.viewBinding.cardNotificationAddendumPmp.isVisible = showNotificationAddendum
    }
}

/*
 * Renders a BannerState onto the activity's banner views. Each view branch sets the title, shows
 * or hides the description and hides the funding button, and Guest, Unverified and FullyFunded
 * also attach a click action built from the same activity. Loading and Detail leave the views
 * alone and hand their value to the activity's setBannerVisible.
 */
package id.melsano.ui.marketplace.loan.loaninformation.ongoingloaninfo

import app.BannerState
import app.OngoingLoanInfoActivity

import id.melsano.R
import id.melsano.core.utils.gone
import id.melsano.core.utils.visible

internal class BannerStateObserver(
    private val activity: OngoingLoanInfoActivity,
) : (BannerState) -> Unit {

    override fun invoke(state: BannerState) {
        when (state) {
            is BannerState.Guest -> {
                with(activity.binding) {
                    tvBannerTitle.text = activity.getString(R.string.see_more)
                    tvBannerDesc.text = activity.getString(R.string.signup_to_show_more_desc)
                    tvBannerDesc.visible()
                    btnCtaFunding.gone()
                    bannerContainer.visible()
                    // A guest tap logs an analytics event and opens login, while an unverified tap
                    // opens verification and clears the task.
                    activity.setOnClick(bannerContainer, GuestBannerClick(activity))
                }
            }
            is BannerState.Unverified -> {
                with(activity.binding) {
                    tvBannerTitle.text = activity.getString(R.string.dialog_unverified_investor_title)
                    tvBannerDesc.text = activity.getString(R.string.dialog_unverified_investor_desc)
                    tvBannerDesc.visible()
                    btnCtaFunding.gone()
                    bannerContainer.visible()
                    activity.setOnClick(bannerContainer, UnverifiedBannerClick(activity))
                }
            }
            is BannerState.Notice -> {
                // Notice sets only a title and attaches no click action; the description keeps its
                // old text while hidden.
                with(activity.binding) {
                    bannerContainer.visible()
                    tvBannerTitle.text = activity.getString(R.string.notice)
                    tvBannerDesc.gone()
                    btnCtaFunding.gone()
                }
            }
            is BannerState.FullyFunded -> {
                with(activity.binding) {
                    bannerContainer.visible()
                    val isFullyFunded = state.isFullyFunded
                    // True shows the party title with its description. False reuses the
                    // description string as the title and hides the description view. Either way a
                    // tap sets an OK result with is_funded = true.
                    if (isFullyFunded){
                        tvBannerTitle.text = activity.getString(R.string.fully_funded_party_title)
                        tvBannerDesc.text = activity.getString(R.string.fully_funded_party_desc)
                        tvBannerDesc.visible()
                    } else {
                        tvBannerTitle.text = activity.getString(R.string.fully_funded_party_desc)
                        tvBannerDesc.gone()
                    }
                    activity.setOnClick(bannerContainer, FullFundedResultAction(activity))
                    btnCtaFunding.gone()
                }
            }
            is BannerState.Loading -> activity.setBannerVisible(state.value, true)
            is BannerState.Detail -> activity.setBannerVisible(state.value, false)
        }
    }
}

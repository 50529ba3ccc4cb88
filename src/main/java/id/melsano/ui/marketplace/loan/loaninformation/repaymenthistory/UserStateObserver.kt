/*
 * Maps each UiState to the banner and filter views of the repayment-history screen. Guest and
 * Unverified show a two-line banner whose click leads to login or to data completion. Hidden shows
 * a title-only banner and sets no click listener. Funded shows one or two lines depending on
 * isFunded and reports an OK result on click. ShowFilter and Detail only pass their visible flag
 * to setFilterVisible, with different second arguments, and any other state changes nothing.
 */
package id.melsano.ui.marketplace.loan.loaninformation.repaymenthistory

import o.DetailLateRepaymentHistoryActivity
import common.UiState
import id.melsano.R
import id.melsano.core.utils.gone
import id.melsano.core.utils.visible

class UserStateObserver(
    private val activity: DetailLateRepaymentHistoryActivity
) : Function1<UiState, Unit> {
    override fun invoke(state: UiState) {
        when (state) {
            is UiState.Guest -> {
                activity.viewBinding.apply {
                    tvBannerTitle.text = activity.getString(R.string.text_on_guest_loan_history_banner_title)
                    tvBannerDesc.text = activity.getString(R.string.text_on_guest_loan_history_banner_desc)
                    tvBannerDesc.visible()
                    // btnCtaFunding is hidden in all four banner states handled here.
                    btnCtaFunding.gone()
                    bannerContainer.visible()
                    activity.setBannerClickListener(bannerContainer, GuestBannerClickHandler(activity))
                }
            }

            is UiState.Unverified -> {
                activity.viewBinding.apply {
                    tvBannerTitle.text = activity.getString(R.string.text_on_unverified_loan_detail_banner_title)
                    tvBannerDesc.text = activity.getString(R.string.text_on_unverified_loan_detail_banner_desc)
                    tvBannerDesc.visible()
                    btnCtaFunding.gone()
                    bannerContainer.visible()
                    activity.setBannerClickListener(bannerContainer, UnverifiedBannerClickHandler(activity))
                }
            }

            is UiState.Hidden -> {
                // Unlike the other banner states, this one attaches no click listener.
                activity.viewBinding.apply {
                    bannerContainer.visible()
                    tvBannerTitle.text = activity.getString(R.string.text_admin_fee_inactive)
                    tvBannerDesc.gone()
                    btnCtaFunding.gone()
                }
            }

            is UiState.Funded -> {
                activity.viewBinding.apply {
                    bannerContainer.visible()
                    if (state.isFunded){
                        tvBannerTitle.text = activity.getString(R.string.text_detail_loan_history_full_funded_banner_title)
                        tvBannerDesc.text = activity.getString(R.string.text_detail_loan_history_full_funded_banner_desc)
                        tvBannerDesc.visible()
                    }else{
                        // When isFunded is false, the description string becomes the title and the
                        // description line is hidden.
                        tvBannerTitle.text = activity.getString(R.string.text_detail_loan_history_full_funded_banner_desc)
                        tvBannerDesc.gone()
                    }
                    // The listener is set in both branches, so a click reports is_funded = true
                    // even when isFunded is false.
                    activity.setBannerClickListener(bannerContainer, FullFundedResultHandler(activity))
                    btnCtaFunding.gone()
                }
            }

            is UiState.ShowFilter -> {
                activity.setFilterVisible(state.visible, true)
            }

            is UiState.Detail -> {
                activity.setFilterVisible(state.visible, false)
            }

            else -> {}
        }
    }

}

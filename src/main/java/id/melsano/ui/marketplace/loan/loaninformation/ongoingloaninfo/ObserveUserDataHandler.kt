/*
 * Drives the funding banner on the installment screen from a BannerState. Guest, Unverified and
 * Funding fill the banner text, show it and attach a click action; Pending only shows a title;
 * Navigate and Detail hand their payload to the activity's handleFundingStatus instead of touching
 * the banner. The funding button is hidden in every state that shows the banner, and any other
 * state leaves the views as they are.
 */
package id.melsano.ui.marketplace.loan.loaninformation.ongoingloaninfo

import app.BannerState
import app.InstallmentPaymentActivity
import id.melsano.R.string
import id.melsano.core.utils.gone
import id.melsano.core.utils.visible

class ObserveUserDataHandler(
    private val activity: InstallmentPaymentActivity,
) : (BannerState) -> Unit {

    override fun invoke(state: BannerState) {
        when (state) {
            is BannerState.Guest -> {
                with(activity.binding.value) {
                    titleText.text = activity.getString(string.text_setup_financing)
                    bannerDesc.text = activity.getString(string.text_setup_financing_desc)
                    bannerDesc.visible()
                    btnCtaFunding.gone()
                    bannerContainer.visible()
                    // Tapping the banner opens login; the Unverified branch below uses the same
                    // layout but opens verification instead.
                    activity.setBannerClickListener(
                        bannerContainer,
                        SetupGuestBannerAction(activity)
                    )
                }
            }
            is BannerState.Unverified -> {
                with(activity.binding.value) {
                    titleText.text = activity.getString(string.text_verify_account)
                    bannerDesc.text = activity.getString(string.text_verify_account_desc)
                    bannerDesc.visible()
                    btnCtaFunding.gone()
                    bannerContainer.visible()
                    activity.setBannerClickListener(
                        bannerContainer,
                        SetupUnverifiedBannerAction(activity)
                    )
                }
            }
            is BannerState.Pending -> {
                // No click action is attached here, and the description is hidden rather than
                // filled.
                with(activity.binding.value) {
                    bannerContainer.visible()
                    titleText.text = activity.getString(string.text_review_bank_account)
                    bannerDesc.gone()
                    btnCtaFunding.gone()
                }
            }
            is BannerState.Funding -> {
                with(activity.binding.value) {
                    bannerContainer.visible()
                    // When fully funded the description is shown under the title; otherwise that
                    // same description string becomes the title and the description line is
                    // hidden.
                    if (state.isFullFunded) {
                        titleText.text = activity.getString(string.notification_funding_fail)
                        bannerDesc.text = activity.getString(string.title_dialog_investment_succes_desc)
                        bannerDesc.visible()
                    } else {
                        titleText.text = activity.getString(string.title_dialog_investment_succes_desc)
                        bannerDesc.gone()
                    }
                    activity.setBannerClickListener(
                        bannerContainer,
                        IsFullFundedAction(activity)
                    )
                    btnCtaFunding.gone()
                }
            }
            is BannerState.Navigate -> {
                // The boolean tells handleFundingStatus which path it came from: true for Navigate
                // with its target, false for Detail with its detail.
                activity.handleFundingStatus(state.target, true)
            }
            is BannerState.Detail -> {
                activity.handleFundingStatus(state.detail, false)
            }
            else -> {}
        }
    }
}

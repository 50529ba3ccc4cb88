/*
 * Drives the bullet payment screen's banner from a BannerState. Guest, Unverified, Pending and
 * FullFunded write the banner title and description into the activity binding and set the funding
 * button gone. Loaded and Empty skip the banner and pass their item to bindItem. A new click
 * action is created over this activity on each emission and registered with setBannerClick, for
 * Guest, Unverified and FullFunded only.
 */
package id.melsano.ui.marketplace.loan.loaninformation.ongoingloaninfo

import app.BannerState
import app.BulletPaymentActivity
import id.melsano.R
import id.melsano.core.utils.gone
import id.melsano.core.utils.visible

class BulletPaymentBannerStateHandler(
    private val activity: BulletPaymentActivity
) : (BannerState) -> Unit {

    override fun invoke(state: BannerState) {
        when (state) {
            is BannerState.Guest -> {
                activity.binding.apply {
                    tvBannerTitle.text = activity.getString(R.string.label_overview_guest_title)
                    tvBannerDesc.text = activity.getString(R.string.label_overview_guest_desc)
                    tvBannerDesc.visible()
                    btnCtaFunding.gone()
                    bannerContainer.visible()
                    activity.setBannerClick(bannerContainer, BulletPaymentGuestBannerAction(activity))
                }
            }
            is BannerState.Unverified -> {
                activity.binding.apply {
                    tvBannerTitle.text = activity.getString(R.string.label_verifikasi_title_2)
                    tvBannerDesc.text = activity.getString(R.string.label_verifikasi_desc8)
                    tvBannerDesc.visible()
                    btnCtaFunding.gone()
                    bannerContainer.visible()
                    activity.setBannerClick(bannerContainer, BulletPaymentUnverifiedBannerAction(activity))
                }
            }
            is BannerState.Pending -> {
                activity.binding.apply {
                    bannerContainer.visible()
                    tvBannerTitle.text = activity.getString(R.string.label_non_active_loan)
                    // No click action is registered for Pending, and the description is hidden so
                    // only the title shows.
                    tvBannerDesc.gone()
                    btnCtaFunding.gone()
                }
            }
            is BannerState.FullFunded -> {
                activity.binding.apply {
                    bannerContainer.visible()
                    // True shows the fulfilled title plus its description; false reuses the
                    // description string as the title and hides the description view.
                    if (state.isFunded) {
                        tvBannerTitle.text = activity.getString(R.string.label_fulfilled)
                        tvBannerDesc.text = activity.getString(R.string.label_fulfilled_desc)
                        tvBannerDesc.visible()
                    } else {
                        tvBannerTitle.text = activity.getString(R.string.label_fulfilled_desc)
                        tvBannerDesc.gone()
                    }
                    // Registered in both sub-cases; its result always sets is_funded to true.
                    activity.setBannerClick(bannerContainer, BulletPaymentIsFullFundedAction(activity))
                    btnCtaFunding.gone()
                }
            }
            is BannerState.Loaded -> {
                // Loaded passes true and Empty passes false as bindItem's second argument.
                activity.bindItem(state.item, true)
            }
            is BannerState.Empty -> {
                activity.bindItem(state.item, false)
            }
        }
    }
}

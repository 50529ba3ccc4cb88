/*
 * Maps each LoanBannerState case onto the banner views of LoanInformationActivity, acting as a
 * function object that the activity can hand to an observer. Guest, Unverified and FullFunded set
 * the title and description texts, hide the funding button and pass an action object built from
 * the activity to showBanner. Hidden only shows a default title. Info and Detail skip the banner
 * views and hand their text to showStatusText, with the flag set to true for Info and false for
 * Detail.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import id.melsano.core.utils.gone
import id.melsano.core.utils.visible
import o.LoanBannerState

/** Updates the banner and status text for the given banner state. */
class BannerStateHandler(
    private val activity: LoanInformationActivity,
) : (LoanBannerState) -> Unit {
    /**
     * The function returns whatever the when yields. Because with(activity) makes the activity the
     * receiver, getString, binding, showBanner and showStatusText all resolve on it.
     */
    override fun invoke(bannerState: LoanBannerState) = with(activity) {
        when (bannerState) {
            is LoanBannerState.Guest -> {
                with(binding.value) {
                    // Guest and unverified texts come from the id.melsano resources, not this
                    // package's R.
                    tvBannerTitle.text = getString(id.melsano.R.string.guest_mode_title)
                    tvBannerDesc.text = getString(id.melsano.R.string.guest_mode_desc)
                    tvBannerDesc.visible()
                    btnCtaFunding.gone()
                    bannerContainer.visible()
                    // The container is made visible just before showBanner receives it together
                    // with the action for this state.
                    showBanner(
                        bannerContainer,
                        GuestBannerAction(this@BannerStateHandler.activity),
                    )
                }
            }

            is LoanBannerState.Unverified -> {
                with(binding.value) {
                    tvBannerTitle.text = getString(id.melsano.R.string.guest_mode_title_2)
                    tvBannerDesc.text = getString(id.melsano.R.string.guest_mode_desc_unverified)
                    tvBannerDesc.visible()
                    btnCtaFunding.gone()
                    bannerContainer.visible()
                    showBanner(
                        bannerContainer,
                        UnverifiedBannerAction(this@BannerStateHandler.activity),
                    )
                }
            }

            is LoanBannerState.Hidden -> {
                // Hidden still shows the container but only a title, and showBanner is not called
                // in this branch.
                with(binding.value) {
                    bannerContainer.visible()
                    // Unlike the Guest and Unverified texts, this title comes from this package's
                    // own R.
                    tvBannerTitle.text = getString(R.string.cta_default_title)
                    tvBannerDesc.gone()
                    btnCtaFunding.gone()
                }
            }

            is LoanBannerState.FullFunded -> {
                with(binding.value) {
                    bannerContainer.visible()
                    when {
                        // When fullyFunded is true, the title is the fully-funded title and the
                        // description is shown. When it is false, the fully-funded description
                        // string becomes the title and the separate description is hidden.
                        bannerState.fullyFunded -> {
                            tvBannerTitle.text =
                                getString(R.string.cta_default_title_fully_funded)
                            tvBannerDesc.text =
                                getString(R.string.cta_fully_funded_desc)
                            tvBannerDesc.visible()
                        }
                        else -> {
                            tvBannerTitle.text =
                                getString(R.string.cta_fully_funded_desc)
                            tvBannerDesc.gone()
                        }
                    }
                    // Both branches pass FinishAction, whose invoke calls finish() on the
                    // activity.
                    showBanner(
                        bannerContainer,
                        FinishAction(this@BannerStateHandler.activity),
                    )
                    btnCtaFunding.gone()
                }
            }

            is LoanBannerState.Info -> showStatusText(bannerState.text, true)
            is LoanBannerState.Detail -> showStatusText(bannerState.text, false)
        }
    }
}

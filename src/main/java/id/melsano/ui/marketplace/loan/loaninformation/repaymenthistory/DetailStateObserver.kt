/*
 * Maps each LoanDetailState onto the repayment history activity. Banner states set the banner's
 * title, description, funding-button visibility and click action, while Loaded and Detail pass
 * their data to the activity's bindDetail. Only the activity reference is held, so each call
 * writes straight into that activity's banner binding and the latest state decides what is shown.
 */
package id.melsano.ui.marketplace.loan.loaninformation.repaymenthistory

import android.content.Intent
import androidx.core.os.bundleOf
import id.melsano.R
import id.melsano.core.utils.gone
import id.melsano.core.utils.setResultOKWithBundle
import id.melsano.core.utils.visible
import id.melsano.ui.auth.login.LoginActivity
import o.Analytics
import o.DetailAcceleratedRepaymentHistoryActivity
import o.LoanDetailState
import o.UnverifiedAccountActivity

/**
 * As a (LoanDetailState) -> Unit, an instance can be passed wherever a state callback lambda is
 * expected.
 */
internal class DetailStateObserver(private val activity: DetailAcceleratedRepaymentHistoryActivity) :
    (LoanDetailState) -> Unit {

    override fun invoke(state: LoanDetailState) {
        when (state) {
            is LoanDetailState.Guest -> {
                // Guest banner: tapping it records the page source with Analytics, then opens
                // LoginActivity.
                with(activity) {
                    with(bannerBinding.value) {
                        title.text = getString(R.string.guest_loan_info_title)
                        desc.text = getString(R.string.guest_loan_info_desc)
                        ctaFunding.gone()
                        bannerContainer.visible()

                        setBannerAction(bannerContainer) {
                            Analytics.track("page source" to "detail loan")
                            startActivity(Intent(activity, LoginActivity::class.java))
                        }
                    }
                }
            }

            is LoanDetailState.Unverified -> {
                with(activity) {
                    with(bannerBinding.value) {
                        title.text = getString(R.string.unverified_account_title)
                        desc.text = getString(R.string.unverified_desc)
                        ctaFunding.gone()
                        bannerContainer.visible()

                        setBannerAction(bannerContainer) {
                            startActivity(Intent(activity, UnverifiedAccountActivity::class.java))
                            // finishAffinity also closes the activities below this one in the task
                            // that share its affinity, so going back from the verification screen
                            // does not return here.
                            finishAffinity()
                        }
                    }
                }
            }

            is LoanDetailState.Error -> {
                // Error shows only a title and registers no click action of its own.
                with(activity) {
                    with(bannerBinding.value) {
                        bannerContainer.visible()
                        title.text = getString(R.string.melsano_error_desc_)
                        desc.gone()
                        ctaFunding.gone()
                    }
                }
            }

            is LoanDetailState.FundingStatus -> {
                with(activity) {
                    with(bannerBinding.value) {
                        bannerContainer.visible()

                        // When funded, the banner shows the awaiting-repayment title with the
                        // fully-funded description; otherwise the fully-funded text becomes the
                        // title and the description is hidden.
                        if (state.isFunded) {
                            title.text = getString(R.string.label_awaiting_repayment)
                            desc.text = getString(R.string.description_fully_funded)
                        } else {
                            title.text = getString(R.string.description_fully_funded)
                            desc.gone()
                        }

                        // Tapping the banner sets an OK result whose bundle has "is_funded" set to
                        // true.
                        setBannerAction(bannerContainer) {
                            setResultOKWithBundle(bundleOf("is_funded" to true))
                        }
                        ctaFunding.gone()

                    }
                }
            }

            is LoanDetailState.Loaded -> {
                // Loaded and Detail differ only in the flag given to bindDetail: true here, false
                // for Detail.
                activity.bindDetail(state.data, true)
            }

            is LoanDetailState.Detail -> {
                activity.bindDetail(state.data, false)
            }
        }
    }
}

/*
 * Draws the loan-detail banner for each BannerState by rewriting the activity's binding views and
 * the banner's tap handler. It is a function object, so the activity can pass it wherever a
 * (BannerState) -> Unit observer is expected. The Guest, Unverified, Hidden and FullFunded
 * branches draw the banner here. Funding and Detail pass their flag to the activity's
 * applyFunding, with fromStatus true and false respectively.
 */
package id.melsano.ui.marketplace.loan.loaninformation.detailloanborrower

import android.content.Intent
import androidx.core.os.bundleOf
import app.Analytics
import app.BannerState
import app.DetailLoanBorrowerActivity
import app.VerificationActivity
import id.melsano.R
import id.melsano.core.utils.gone
import id.melsano.core.utils.setResultOKWithBundle
import id.melsano.core.utils.visible
import id.melsano.ui.auth.login.LoginActivity

internal class BannerStateObserver(
    private val activity: DetailLoanBorrowerActivity,
) : (BannerState) -> Unit {
    /**
     * The when is an expression body, so it must cover every BannerState case; adding a new case
     * will not compile until a branch handles it.
     */
    override fun invoke(state: BannerState) = when (state) {
        is BannerState.Guest -> {
            val ca = activity.binding
            ca.titleText.setText(activity.getString(R.string.jadi_investor_untuk_akses_detail_p))
            ca.tvBannerDesc.setText(activity.getString(R.string.anda_dapat_memulai_sebagai_investor))
            // Guest and Unverified both hide the funding CTA and show the banner container. The
            // banner tap is the action these two branches wire up.
            gone(ca.btnCtaFunding)
            visible(ca.bannerContainer)
            activity.setBannerClick(ca.bannerContainer) {
                // The analytics event is sent before the login screen is started, both inside the
                // same tap handler.
                Analytics.trackEvent("page source" to "detail loan")
                activity.startActivity(Intent(activity, LoginActivity::class.java))
            }
        }

        is BannerState.Unverified -> {
            val ca = activity.binding
            ca.titleText.setText(activity.getString(R.string.lengkapi_data_diri_untuk_membuka_akses_detail))
            ca.tvBannerDesc.setText(activity.getString(R.string.untuk_dapat_membuka_akses_informasi_data_borrower))
            gone(ca.btnCtaFunding)
            visible(ca.bannerContainer)
            activity.setBannerClick(ca.bannerContainer) {
                activity.startActivity(Intent(activity, VerificationActivity::class.java))
                // finishAffinity closes this activity and the activities below it in the task with
                // the same affinity, so leaving verification does not come back to this screen.
                activity.finishAffinity()
            }
        }

        is BannerState.Hidden -> {
            val ca = activity.binding
            // Hidden shows only the total-funding title: the description and the CTA are hidden,
            // and this branch sets no tap handler.
            visible(ca.bannerContainer)
            ca.titleText.setText(activity.getString(R.string.total_pendanaan))
            gone(ca.tvBannerDesc)
            gone(ca.btnCtaFunding)
        }

        is BannerState.FullFunded -> {
            val ca = activity.binding
            visible(ca.bannerContainer)
            // Example: isFullFunded true shows the full-funded title with the tap-to-view hint
            // below it. False moves that hint into the title and hides the description.
            when {
                state.isFullFunded -> {
                    ca.titleText.setText(activity.getString(R.string.loan_full_funded))
                    ca.tvBannerDesc.setText(activity.getString(R.string.tap_here_to_view_funding_progres))
                }
                else -> {
                    ca.titleText.setText(activity.getString(R.string.tap_here_to_view_funding_progres))
                    gone(ca.tvBannerDesc)
                }
            }
            // A tap hands a bundle with is_funded = true to setResultOKWithBundle, which reports
            // the result to whichever screen started this one.
            activity.setBannerClick(ca.bannerContainer) {
                activity.setResultOKWithBundle(
                    bundleOf("is_funded" to true),
                )
            }
            // Every branch drawn in this observer hides the CTA; the CTA's state is left to
            // applyFunding in the Funding and Detail cases.
            gone(ca.btnCtaFunding)
        }

        is BannerState.Funding -> activity.applyFunding(state.canFund, fromStatus = true)
        is BannerState.Detail -> activity.applyFunding(state.enabled, fromStatus = false)
    }
}

/*
 * Handles a click on the borrower information entry. It records a visit flag in preferences, sends
 * a tracking event, then launches LoanBorrowerDetailActivity through the activity's
 * borrowerInfoLauncher. The nullable loanInfo and borrowerInfo supply the event values, while
 * loanParam supplies the ribbon, loan status and funding detail passed as extras.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import android.content.Intent
import androidx.core.os.bundleOf
import id.melsano.model.response.BorrowerInfo
import id.melsano.model.response.LoanInfo
import id.melsano.model.response.MarketplaceDetailResponse
import o.AnalyticsProvider
import o.LoanBorrowerDetailActivity

/** Tracks the click and opens the borrower information screen. */
class BorrowerInfoAction(
    private val activity: LoanInformationActivity,
    private val loanInfo: LoanInfo?,
    private val borrowerInfo: BorrowerInfo?,
    private val loanParam: MarketplaceDetailResponse,
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            preferenceManager.value.visitBorrowerPage = 1
            // Each nullable chain falls back to an empty string through orEmpty, so a missing loan
            // or borrower still sends all three keys.
            AnalyticsProvider.tracker()
                .moEngageTracking
                .track(
                    "ld - click view borrower information",
                    "loan number" to loanInfo?.basic?.number.orEmpty(),
                    "inital borrower" to borrowerInfo?.basic?.initial.orEmpty(),
                    "loan product" to loanInfo?.basic?.productType?.value.orEmpty(),
                )
            borrowerInfoLauncher.launch(
                Intent(this, LoanBorrowerDetailActivity::class.java).apply {
                    // borrowerInfo may be null, and bundleOf then stores a null entry under that
                    // key. cta_funding_info is computed at click time from the current loanId,
                    // which becomes empty when null, and from userId.
                    putExtras(
                        bundleOf(
                            "borrower_info" to borrowerInfo,
                            "loan_ribbon" to loanParam.loanInfo?.ribbon,
                            "cta_funding_info" to
                                loanParam.getLoanInfoDetail(
                                    loanId.value.orEmpty(),
                                    userId.value.toLong(),
                                ),
                            "loan_status" to loanParam.loanStatus,
                        ),
                    )
                },
            )
        }
    }
}

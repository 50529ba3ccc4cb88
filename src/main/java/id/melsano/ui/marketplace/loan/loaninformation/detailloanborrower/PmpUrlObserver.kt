/*
 * Opens the web view screen with the given url whenever a new url value is observed, through
 * pmpLauncher.
 */
package id.melsano.ui.marketplace.loan.loaninformation.detailloanborrower

import android.content.Intent
import androidx.core.os.bundleOf
import app.DetailLoanBorrowerActivity
import app.PMPWebViewActivity

internal class PmpUrlObserver(
    private val activity: DetailLoanBorrowerActivity,
) : (String) -> Unit {
    override fun invoke(url: String) {
        activity.pmpLauncher.launch(
            Intent(activity, PMPWebViewActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP reuses a PMPWebViewActivity already in the task
                // instead of stacking another one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtras(bundleOf("pmp_url" to url))
            },
        )
    }
}

/*
 * Click handler that reports an OK result with the bundle entry is_funded set to true, through the
 * activity's setResultOKWithBundle helper.
 */
package id.melsano.ui.marketplace.loan.loaninformation.repaymenthistory

import androidx.core.os.bundleOf
import o.DetailLateRepaymentHistoryActivity
import id.melsano.core.utils.setResultOKWithBundle

class FullFundedResultHandler(
    private val activity: DetailLateRepaymentHistoryActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.setResultOKWithBundle(bundleOf("is_funded" to true))
    }
}

package id.melsano.ui.marketplace.loan.loaninformation.ongoingloaninfo

import androidx.core.os.bundleOf

import app.OngoingLoanInfoActivity

import id.melsano.core.utils.setResultOKWithBundle

// Closes the screen with an OK result that marks the loan as funded
internal class FullFundedResultAction(
    private val activity: OngoingLoanInfoActivity,
) : () -> Unit {

    /**
     * Result extras carry only "is_funded" set to true, so the screen closes marked as funded.
     */
    override fun invoke() {
        activity.setResultOKWithBundle(bundleOf("is_funded" to true))
    }
}

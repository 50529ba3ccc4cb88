package id.melsano.ui.marketplace.loan.loaninformation

import android.view.View
import o.LoanInfoBottomSheet

/** The blocking-funding sheet's main button: closes the sheet, so the loan stays unfunded. */
class BlockingFundingActionListener(
    private val bottomSheet: LoanInfoBottomSheet
) : (View) -> Unit {
    override fun invoke(view: View) {
        bottomSheet.dismiss()
    }
}

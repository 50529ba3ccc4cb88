package id.melsano.ui.marketplace.loan.loaninformation

import android.content.Intent
import android.view.View
import id.melsano.ui.rdl.RdlInfoActivity
import o.BottomSheetBlockingFundingBinding
import o.LoanInfoBottomSheet

/**
 * The blocking-funding sheet's register link: funding needs an RDL account, so it opens the RDL
 * registration's first screen and closes the sheet.
 */
class BlockingFundingRegisterListener(
    private val binding: BottomSheetBlockingFundingBinding,
    private val bottomSheet: LoanInfoBottomSheet
) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = binding.root.context
        context.startActivity(Intent(context, RdlInfoActivity::class.java))
        bottomSheet.dismiss()
    }
}

/*
 * Confirm click handler that wraps the current text of the reason field in a ReasonRequest and
 * passes it to the remote service instance.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import android.view.View
import app.FundingReasonBinding
import o.LoanInfoBottomSheet
import app.ReasonRequest
import app.remoteService
import kotlin.jvm.internal.Lambda

class `BottomSheetBlockingFunding$initView$1$1`(
    private val reasonBinding: FundingReasonBinding,
    private val bottomSheet: LoanInfoBottomSheet
) : Lambda<Unit>(1), (View) -> Unit {

    // Sends the entered reason as an event, then closes the sheet
    override fun invoke(it: View) {
        remoteService.getInstance().send(ReasonRequest(reasonBinding.reasonInput.text.toString()))
        // The text is read and sent before dismissal, so the field's value is taken while the
        // sheet is still open.
        bottomSheet.dismiss()
    }
}

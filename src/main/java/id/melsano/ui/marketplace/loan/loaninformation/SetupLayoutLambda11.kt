/*
 * Syncs the loan info dialog's selection to the navigation label text, refreshes its list and
 * shows the dialog.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import id.melsano.core.utils.textToString
import o.ActivityLoanInformationBinding
import o.LoanInfoDialog
import o.LoanInformationActivity

class SetupLayoutLambda11(private val activity: LoanInformationActivity) : Function0<Unit> {
  override fun invoke() {
    val standard: String = textToString((activity.binding.value as ActivityLoanInformationBinding).tvNavigation)
    val it = activity.loanInfoDialog.value as LoanInfoDialog
    // indexOf yields -1 when the label text matches none of the items.
    it.selectedIndex = it.items.indexOf(standard)
    it.adapter.value.notifyDataSetChanged()
    (activity.loanInfoDialog.value as LoanInfoDialog).show()
  }
}

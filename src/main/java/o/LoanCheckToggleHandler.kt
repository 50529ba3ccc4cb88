/*
 * Handles a check tap on a loan in the compare list. Selection is capped at three. It sends an
 * analytics event in a coroutine, flips the matching loan's checked flag, refreshes the view model
 * and writes the list back.
 */
package o

import id.melsano.model.response.MarketplaceLoanModel
import id.melsano.ui.marketplace.loan.compare.LoanCompareActivity
import id.melsano.ui.marketplace.loan.compare.trackCheckSelectedLoan
import id.melsano.ui.marketplace.loan.compare.trackUncheckSelectedLoan
import kotlinx.coroutines.launch

internal class LoanCheckToggleHandler(
    private val activity: LoanCompareActivity
) : (MarketplaceLoanModel, Int, LoanItemBinding) -> Unit {
  override fun invoke(loan: MarketplaceLoanModel, position: Int, binding: LoanItemBinding) {
    // A new loan can only be selected while fewer than three are selected
    if (activity.viewModel.checkedCount() < 3 || loan.isChecked) {
      if (loan.isChecked) {
        LoanViewUtils.coroutineScopeOf(activity).launch { activity.trackUncheckSelectedLoan() }
      } else {
        activity.hasNewSelection = true
        LoanViewUtils.coroutineScopeOf(activity).launch { trackCheckSelectedLoan(loan) }
      }
      val viewModel = activity.viewModel
      val list = viewModel.list
      val loans = list.value
      // Matches by detailId. If the list is null or no loan matches, no flag changes.
      loans?.firstOrNull { it.detailId == loan.detailId }?.isChecked = !loan.isChecked
      viewModel.refresh()
      list.value = loans
    }
  }
}

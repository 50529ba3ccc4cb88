/*
 * Hands each PagedList of funding recaps to the activity's adapter through submitList, and can be
 * used as a (PagedList) -> Unit callback.
 */
package id.melsano.ui.portofolio.loan.fundingcompleted

import androidx.paging.PagedList
import id.melsano.model.response.FundingHistoryRecap

class PagedListObserver(
  private val activity: FundingCompletedActivity
) : (PagedList<FundingHistoryRecap>) -> Unit {

  override operator fun invoke(it: PagedList<FundingHistoryRecap>) {
    activity.adapter.submitList(it)
  }
}

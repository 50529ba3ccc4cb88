/*
 * Switches the funding-completed screen between its list and an error page. False attaches the
 * activity's adapter and shows flipper child 0. True fills the error image and texts and shows
 * child 1.
 */
package id.melsano.ui.portofolio.loan.fundingcompleted

import id.melsano.R
import id.melsano.databinding.ActivityFundingCompletedBinding

class LoadingObserver(
  private val activity: FundingCompletedActivity
) : (Boolean) -> Unit {

  override fun invoke(showErrorPage: Boolean) {
    (activity.binding as ActivityFundingCompletedBinding).apply {
      if (!showErrorPage) recyclerView.adapter = activity.adapter
      else {
        imageView.setBackgroundResource(R.drawable.ic_globe)
        titleView.text = activity.getString(R.string.data_temporary_not_available)
        subtitleView.text = activity.getString(R.string.server_busy_try_few_hours)
        buttonView.text = activity.getString(R.string.back_to_home)
      }
      viewFlipper.displayedChild = if (showErrorPage) 1 else 0
    }
  }
}

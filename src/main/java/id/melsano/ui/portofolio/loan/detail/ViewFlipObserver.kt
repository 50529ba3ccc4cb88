/*
 * Shows the error page by flipping the fragment's view flipper to child 1; a false value leaves
 * the flipper as it is.
 */
package id.melsano.ui.portofolio.loan.detail

import id.melsano.databinding.FragmentPerformancePortfolioBinding

class ViewFlipObserver(
  private val fragment: PerformancePortfolioFragment
) : (Boolean) -> Unit {

  override fun invoke(showErrorPage: Boolean) {
    if (showErrorPage) {
      (fragment.binding!! as FragmentPerformancePortfolioBinding).apply {
        viewFlipper.displayedChild = 1
      }
    }
  }
}

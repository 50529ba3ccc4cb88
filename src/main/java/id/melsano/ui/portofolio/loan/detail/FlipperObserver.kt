/*
 * Switches the fragment's view flipper to child index 1 once loading reports complete; a false
 * value changes nothing.
 */
package id.melsano.ui.portofolio.loan.detail

import o.InfoLoanPortfolioFragment

class FlipperObserver(
    private val fragment: InfoLoanPortfolioFragment
) : (Boolean) -> Unit {
    override fun invoke(loadComplete: Boolean) {
        if (loadComplete) {
            fragment.binding.viewFlipper.displayedChild = 1
        }
    }
}

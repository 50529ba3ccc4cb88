/*
 * Moves stateFlipper to child index 1 once loading reports true; a false value is ignored, so it
 * never switches back.
 */
package id.melsano.ui.portofolio.loan.detail

import app.PaymentSchemePortfolioFragment

class LoadedStateLambda(private val fragment: PaymentSchemePortfolioFragment) :
    (Boolean) -> Unit {

    override fun invoke(isLoaded: Boolean) {
        if (isLoaded) {
            fragment.binding.run { stateFlipper.displayedChild = 1 }
        }
    }
}

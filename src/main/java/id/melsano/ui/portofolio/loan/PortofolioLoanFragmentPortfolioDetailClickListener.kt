/*
 * Opens the portfolio recap screen on tap, and does nothing if the fragment has no activity.
 * Unlike the other listeners, it logs no event.
 */
package id.melsano.ui.portofolio.loan

import android.content.Intent
import id.melsano.ui.portofolio.loan.recap.PortofolioRecapActivity
import o.PortofolioLoanFragment

class PortofolioLoanFragmentPortfolioDetailClickListener(
    private val fragment: PortofolioLoanFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.activity?.let {
            it.startActivity(Intent(it, PortofolioRecapActivity::class.java))
        }
    }
}

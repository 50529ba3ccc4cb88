package id.melsano.ui.home

import android.content.Intent
import androidx.core.os.bundleOf
import o.HomeDashboardFragment
import app.TaxActivity

class OpenTaxLenderAction(private val homeFragment: HomeDashboardFragment) : Function0<Unit> {
    override fun invoke() {
        homeFragment.requireActivity().startActivity(
            Intent(
                homeFragment.requireActivity(),
                TaxActivity::class.java
            ).also {
                // taxResponse is passed as is, and bundleOf throws if its type cannot go in a
                // Bundle.
                it.putExtras(bundleOf("TAX_LENDER" to homeFragment.taxResponse))
            }
        )
    }

}

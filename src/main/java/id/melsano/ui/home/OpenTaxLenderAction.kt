package id.melsano.ui.home

import android.content.Intent
import androidx.core.os.bundleOf
import app.HomeFragment
import app.TaxLenderActivity

class OpenTaxLenderAction(private val homeFragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        homeFragment.requireActivity().startActivity(
            Intent(
                homeFragment.requireActivity(),
                TaxLenderActivity::class.java
            ).also {
                // checkTaxResponse is passed as is, and bundleOf throws if its type cannot go in a
                // Bundle.
                it.putExtras(bundleOf("TAX_LENDER" to homeFragment.checkTaxResponse))
            }
        )
    }

}

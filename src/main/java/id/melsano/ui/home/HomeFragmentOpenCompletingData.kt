/*
 * Opens SectionMenuActivity so the user can continue completing data, passing the lender sub-step
 * taken from the given registration step.
 */
package id.melsano.ui.home

import android.content.Intent
import androidx.core.os.bundleOf
import app.HomeFragment
import id.melsano.model.response.RegistrationStep
import shared.SectionMenuActivity

internal class HomeFragmentOpenCompletingData(private val fragment: HomeFragment, private val registrationStep: RegistrationStep) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireContext(), SectionMenuActivity::class.java).apply {
            // A null lender puts a null value under "completing_data_status".
            putExtras(bundleOf(Pair("completing_data_status", registrationStep.lender?.subStepId)))
        })
    }
}

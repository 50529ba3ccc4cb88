package id.melsano.ui.home

import android.content.Intent
import androidx.core.os.bundleOf
import app.CompletingDataActivity
import app.HomeFragment
import id.melsano.model.response.RegistrationStep

internal class HomeFragmentSetLayoutCompletingData11(private val fragment: HomeFragment, private val registrationStep: RegistrationStep) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireContext(), CompletingDataActivity::class.java).apply {
            // subStepId is passed as-is, so a null lender puts a null extra the next screen must
            // handle.
            putExtras(bundleOf(Pair("completing_data_status", registrationStep.lender?.subStepId)))
        })
    }
}

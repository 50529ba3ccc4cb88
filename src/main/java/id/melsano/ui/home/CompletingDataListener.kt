package id.melsano.ui.home

import android.content.Intent
import androidx.core.os.bundleOf
import o.HomeDashboardFragment
import shared.SectionMenuActivity

/**
 * The home status bar's "complete your data" action (written from its caller HomeFragmentStatusLambda):
 * opens the completing-data section menu with the lender's completing-data status.
 */
class CompletingDataListener(private val fragment: HomeDashboardFragment, private val data: Int?) : () -> Unit {
    override fun invoke() {
        fragment.launcher.launch(
            Intent(fragment.requireActivity(), SectionMenuActivity::class.java)
                .putExtras(bundleOf("completing_data_status" to data))
        )
    }
}

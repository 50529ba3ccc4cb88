package id.melsano.ui.marketplace.loan.compare

import app.PmpPrivyWebviewActivity
import android.content.Intent
import androidx.core.os.bundleOf
import kotlin.jvm.internal.Lambda
import app.LoanDetailCompareActivity

class LoanDetailCompareActivityObserveData1_4(private val activity: LoanDetailCompareActivity) : Lambda<Unit>(1), Function1<String?, Unit> {
    override operator fun invoke(s: String?) {
        // A null link is still stored under "pmp_url".
        val bundle = bundleOf("pmp_url" to s)
        // CLEAR_TOP with SINGLE_TOP reuses an existing PMP web view in the task instead of stacking
        // another copy.
        activity.pmpLauncher.launch(Intent(activity, PmpPrivyWebviewActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtras(bundle)
        })
    }
}

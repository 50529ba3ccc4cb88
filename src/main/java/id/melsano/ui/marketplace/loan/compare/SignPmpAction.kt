package id.melsano.ui.marketplace.loan.compare

import o.PmpLoadingActivity
import app.LoanDetailCompareActivity
import android.content.Intent


class SignPmpAction(
    private val activity: LoanDetailCompareActivity
) : () -> Unit {

    override fun invoke() {
        val createIntent = Intent(activity, PmpLoadingActivity::class.java).apply {
            // These flags reuse a PMP loader already in the task and drop the activities
            // above it.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        activity.signPmpLauncher.launch(createIntent)
    }
}

package id.melsano.ui.marketplace.loan.compare

import android.content.Intent

import app.PmpSignActivity

class SignPmpAction(
    private val activity: LoanDetailCompareActivity
) : () -> Unit {

    override fun invoke() {
        val createIntent = Intent(activity, PmpSignActivity::class.java).apply {
            // These flags reuse a PmpSignActivity already in the task and drop the activities
            // above it.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        activity.signPmpLauncher.launch(createIntent)
    }
}

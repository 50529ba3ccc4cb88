/*
 * When invoked as a no-argument callback, starts ShrinkActivity from the LoanActivity given at
 * construction, using an explicit Intent with no extras.
 */
package o

import android.content.Intent

internal class OpenShrinkActivityAction(activity: LoanActivity): () -> Unit {

    private val activity: LoanActivity

    init {
        this.activity = activity
    }

    override fun invoke() {
        launchShrinkActivity()
    }

    private fun launchShrinkActivity() {
        this.activity.startActivity(
            Intent(
                this.activity,
                ShrinkActivity::class.java
            )
        )
    }
}

/*
 * When invoked as a no-argument callback, starts ShrinkActivity from the OffsetActivity given at
 * construction, using an explicit Intent with no extras.
 */
package o

import android.content.Intent

internal class OpenShrinkFromOffsetAction(activity: OffsetActivity): () -> Unit {
    private val activity: OffsetActivity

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

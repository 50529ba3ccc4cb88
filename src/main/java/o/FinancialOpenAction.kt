/*
 * When invoked, starts DestinationActivity from the given FinancialActivity without extras.
 */
package o

import android.content.Intent

class FinancialOpenAction(private val activity: FinancialActivity) : () -> Unit{
    override fun invoke() {
        with(activity) {
            startActivity(Intent(this, DestinationActivity::class.java))
        }
    }
}

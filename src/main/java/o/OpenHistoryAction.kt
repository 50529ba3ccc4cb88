/*
 * Opens RepaymentHistoryActivity from the loan history screen; invoke and openHistory do the same.
 */
package o

import android.content.Intent

internal class OpenHistoryAction(private val activity: LoanHistoryActivity): () -> Unit {
    override fun invoke() {
        openHistory()
    }
    fun openHistory() {
        val intent = Intent(activity, RepaymentHistoryActivity::class.java)
        activity.startActivity(intent)
    }
}

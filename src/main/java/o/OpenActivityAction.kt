package o

import android.content.Intent

class OpenActivityAction(private val activity: CashInHandActivity) : () -> Unit {

    override fun invoke() {
        openActivity()
    }

    fun openActivity() {
        // Starts MutationDetailActivity without any extras.
        activity.startActivity(Intent(activity, MutationDetailActivity::class.java))
    }

}

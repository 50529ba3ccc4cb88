package o

import android.content.Intent

/**
 * Callable as a no-argument function. Built on a CashInHandActivity it starts
 * MutationDetailActivity; built on an AnimationDefaults it starts DestinationActivity from outer.
 */
class OpenActivityAction private constructor(private val activity: CashInHandActivity?, private val outer: AnimationDefaults?) : () -> Unit {

    constructor(activity: CashInHandActivity) : this(activity, null)

    internal constructor(outer: AnimationDefaults) : this(null, outer)

    override fun invoke() {
        openActivity()
    }

    fun openActivity() {
        if (outer != null) {
            outer.startActivity(Intent(outer, DestinationActivity::class.java))
            return
        }
        // Starts MutationDetailActivity without any extras.
        activity!!.startActivity(Intent(activity, MutationDetailActivity::class.java))
    }

}

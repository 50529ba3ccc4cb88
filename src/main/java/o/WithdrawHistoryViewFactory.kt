/*
 * Inflates a withdraw history row without attaching it to the parent and wraps its five child
 * views in a WithdrawHistoryItemBinding. Each child is looked up in turn, and the next lookup runs
 * only if the previous one succeeded, so the first missing view ends the search. That view's id is
 * turned into its resource name for the thrown NullPointerException.
 */
package o

import androidx.viewbinding.ViewBindings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

object WithdrawHistoryViewFactory : (ViewGroup) -> LayoutBinding {
    override fun invoke(parent: ViewGroup): LayoutBinding {
        val view = LayoutInflater.from(parent.context)
            .inflate(2131558769, parent, false)
        // Id of the first child view that could not be found, for the error message
        var missingId = id.melsano.R.id.imv_icon
        // Each else branch below records which id failed, so only the first missing view is
        // reported.
        val imvIcon = ViewBindings.findChildViewById(view, id.melsano.R.id.imv_icon) as ImageView?
        if (imvIcon != null) {
            val tvAmount = ViewBindings.findChildViewById(view, id.melsano.R.id.tv_amount) as TextView?
            if (tvAmount != null) {
                val tvDate = ViewBindings.findChildViewById(view, id.melsano.R.id.tv_date) as TextView?
                if (tvDate != null) {
                    val tvStatus = ViewBindings.findChildViewById(view, id.melsano.R.id.tv_status) as TextView?
                    if (tvStatus != null) {
                        val tvWithdraw = ViewBindings.findChildViewById(view, id.melsano.R.id.tv_withdraw) as TextView?
                        if (tvWithdraw != null) {
                            // The root is cast to ItemRootLayout, so a layout with a different
                            // root type throws a ClassCastException here.
                            return WithdrawHistoryItemBinding(
                                view as ItemRootLayout,
                                imvIcon,
                                tvAmount,
                                tvDate,
                                tvStatus,
                                tvWithdraw
                            )
                        }
                        missingId = id.melsano.R.id.tv_withdraw
                    } else {
                        missingId = id.melsano.R.id.tv_status
                    }
                } else {
                    missingId = id.melsano.R.id.tv_date
                }
            } else {
                missingId = id.melsano.R.id.tv_amount
            }
        }
        // This is reached only when a lookup fails, and getResourceName turns the numeric id into
        // a readable name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

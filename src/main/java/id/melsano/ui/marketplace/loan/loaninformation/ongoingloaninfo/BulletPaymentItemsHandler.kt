/*
 * Diffs a new item list against the adapter's current items and applies it, notifying only the
 * changed rows.
 */
package id.melsano.ui.marketplace.loan.loaninformation.ongoingloaninfo

import androidx.recyclerview.widget.DiffUtil
import app.BulletPaymentActivity

class BulletPaymentItemsHandler(
    private val activity: BulletPaymentActivity
) : (List<Any>) -> Unit {

    override fun invoke(newItems: List<Any>) {
        activity.adapter.apply {
            val oldItems = items
            val diffCallback = diffCallback.apply {
                setList(oldItems, newItems)
            }
            // Computed before clear and addAll, since oldItems is the adapter's own list and would
            // already hold newItems afterwards.
            val diff = DiffUtil.calculateDiff(diffCallback)
            oldItems.clear()
            oldItems.addAll(newItems)
            diff.dispatchUpdatesTo(this)
        }
    }
}

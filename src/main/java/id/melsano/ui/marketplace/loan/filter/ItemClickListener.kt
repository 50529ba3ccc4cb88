/*
 * Toggles a filter item's selection when its row is clicked. It then tells the adapter whether any
 * item is still selected and redraws the whole list.
 */
package id.melsano.ui.marketplace.loan.filter

import android.view.View

import common.FilterAdapter

class ItemClickListener(
    private val adapter: FilterAdapter,
    private val holder: FilterAdapter.ViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        val position = holder.adapterPosition
        // A negative position means the holder is not bound to an item, so there is nothing to
        // toggle.
        if (position < 0) return
        adapter.items[position].selected =
            !adapter.items[position].selected
        adapter.onSelectionChanged(adapter.items.any { it.selected })
        adapter.notifyDataSetChanged()
    }
}

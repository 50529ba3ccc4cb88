package id.melsano.ui.marketplace.loan.filter

import android.view.View

import common.FilterAdapter

class ItemClickListener(
    private val adapter: FilterAdapter,
    private val holder: FilterAdapter.ViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.items[holder.adapterPosition].selected =
            !adapter.items[holder.adapterPosition].selected
        // Passes true while at least one item stays selected, and false once the last one is
        // cleared.
        adapter.onSelectionChanged(adapter.items.any { it.selected })
        adapter.notifyDataSetChanged()
    }
}

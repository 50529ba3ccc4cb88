package id.melsano.databinding

import android.view.View
import android.widget.CheckedTextView
import id.melsano.model.common.SortingModel

/** A sort order's row: its label, checked when it is the order picked. */
class ItemSortingBinding(root: View) : ItemRowBinding<SortingModel>(root) {
    override fun bind(item: SortingModel) {
        val row = root as CheckedTextView
        row.text = item.value
        row.isChecked = item.isChecked
    }
}

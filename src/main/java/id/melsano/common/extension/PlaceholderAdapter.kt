package id.melsano.common.extension

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import id.melsano.core.utils.GeneralRecyclerViewAdapter

/**
 * A list of [count] rows of the placeholder layout, shown while a list's data loads; [diffCallback]
 * is the list's own, so the placeholder stands for that list.
 */
fun createPlaceholderAdapter(@LayoutRes layoutResId: Int, diffCallback: DiffUtil.ItemCallback<*>, count: Int): RecyclerView.Adapter<*> =
    GeneralRecyclerViewAdapter(object : DiffUtil.ItemCallback<Int>() {
        override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
    }, layoutResId).apply { setData(List(count) { it }) }

package o

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import id.melsano.common.extension.createPlaceholderAdapter
import id.melsano.core.utils.DiffCallback

/**
 * Placeholder lists of the help screens (written from their callers): [count] rows of the layout,
 * shown until the list's data arrives, as createPlaceholderAdapter makes them.
 */
object AdapterFactory {
    fun createAdapter(layoutResId: Int, diffCallback: DiffCallback, count: Int): RecyclerView.Adapter<*> =
        createPlaceholderAdapter(layoutResId, object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }, count)
}

package id.melsano.common.ext

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import id.melsano.common.extension.createPlaceholderAdapter
import id.melsano.core.utils.ItemDiffCallback

/**
 * [count] placeholder rows that give the list to [adapter] as soon as its first items arrive.
 */
fun placeholderAdapter(@LayoutRes layoutResId: Int, adapter: RecyclerView.Adapter<*>, count: Int): RecyclerView.Adapter<*> {
    val placeholder = createPlaceholderAdapter(layoutResId, ItemDiffCallback<Int>(), count)
    return object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val observers = HashMap<RecyclerView, RecyclerView.AdapterDataObserver>()

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            val observer = object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    if (recyclerView.adapter !== adapter) recyclerView.adapter = adapter
                }
            }
            observers.put(recyclerView, observer)?.let { adapter.unregisterAdapterDataObserver(it) }
            adapter.registerAdapterDataObserver(observer)
        }

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            observers.remove(recyclerView)?.let { adapter.unregisterAdapterDataObserver(it) }
        }

        @Suppress("UNCHECKED_CAST")
        private val rows = placeholder as RecyclerView.Adapter<RecyclerView.ViewHolder>
        override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) = rows.onCreateViewHolder(parent, viewType)
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = rows.onBindViewHolder(holder, position)
        override fun getItemCount() = count
    }
}

package id.melsano.app.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps [adapter] so that [count] rows of [placeholderLayout] show in front of it until it holds
 * its first row.
 */
fun <VH : RecyclerView.ViewHolder> withPlaceholder(@LayoutRes placeholderLayout: Int, adapter: RecyclerView.Adapter<VH>, count: Int): RecyclerView.Adapter<*> {
    val placeholder = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var shown = adapter.itemCount == 0
        override fun getItemCount() = if (shown) count else 0
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(placeholderLayout, parent, false)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (placeholder.shown) {
                placeholder.shown = false
                placeholder.notifyItemRangeRemoved(0, count)
            }
        }
    })
    return ConcatAdapter(placeholder, adapter)
}

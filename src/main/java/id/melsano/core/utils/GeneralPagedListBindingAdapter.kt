/*
 * Builds a paging RecyclerView adapter whose rows come from a caller-supplied binding factory,
 * with rendering and clicks delegated to lambdas. onCreateViewHolder builds the binding through
 * resBinding and collects the views whose IDs are in specificResViewId. onBindViewHolder takes the
 * paged item and hands it, with the callbacks, to the holder's bind. That method fills the row and
 * attaches the click listeners.
 */
package id.melsano.core.utils

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class GeneralPagedListBindingAdapter<T : Any, VB : ViewBinding>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val resBinding: (ViewGroup) -> ViewBinding,
    private val listener: (T, Int, View) -> Unit = { _, _, _ -> },
    private val viewHolderBindAction: (T, VB) -> Unit,
    val specificResViewId: MutableList<Int>? = null,
    private val specificViewListener: (T, Int, VB, Int) -> Unit = { _, _, _, _ -> }
) : PagedListAdapter<T, GeneralPagedListBindingAdapter.GeneralViewBindingHolder<T, VB>>(
    diffCallback
) {

    // Each onCreateViewHolder call overwrites this, so it refers to the most recently created row.
    private lateinit var itemBinding: VB

    override fun onBindViewHolder(holder: GeneralPagedListBindingAdapter.GeneralViewBindingHolder<T, VB>, position: Int) {
        val item = getItem(position)
        holder.bind(
            item,
            listener,
            viewHolderBindAction,
            specificViewListener
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GeneralPagedListBindingAdapter.GeneralViewBindingHolder<T, VB> {
        @Suppress("UNCHECKED_CAST")
        itemBinding = resBinding.invoke(parent) as VB
        val specificView = mutableListOf<View>()
        // IDs not found in the layout are skipped, so indexes count only found views: for IDs a, b
        // and c with b absent, a gets 0 and c gets 1.
        specificResViewId?.forEach {
            val view = itemBinding.root.findViewById<View>(it)
            view?.let {
                specificView.add(view)
            }
        }
        return GeneralViewBindingHolder(
            itemBinding = itemBinding,
            specificView = specificView
        )
    }

    class GeneralViewBindingHolder<T : Any, VB : ViewBinding>(
        private val itemBinding: VB,
        private val specificView: List<View>? = null
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(
            item: T?,
            listener: (T, Int, View) -> Unit,
            viewHolderBindAction: (T, VB) -> Unit,
            specificViewListener: (T, Int, VB, Int) -> Unit
        ) {
            val binding = itemBinding

            // The item can be null, for example a placeholder that is not loaded yet; then nothing
            // is bound and the row keeps any click listeners it already had.
            item?.let {
                viewHolderBindAction.invoke(item, binding)

                // adapterPosition is read at click time, so the listener gets the row's current
                // position rather than the one it had when bound.
                binding.root.setOnClickListener {
                    listener.invoke(item, adapterPosition, itemView)
                }
            }

            // Each index is the view's position in specificView, the same numbering described
            // above.
            specificView?.forEachIndexed { index, bar ->
                item?.let {
                    var view = bar
                    view.setOnClickListener {
                        specificViewListener.invoke(item, adapterPosition, itemBinding, index)
                    }
                }
            }
        }
    }
}

package id.melsano.core.utils

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * ListAdapter that inflates each row through inflate and binds it with bind. A click on a row goes
 * to onClick with the item, its position and the row's binding.
 */
class GeneralRecyclerViewBindingAdapter<T : Any, VB : ViewBinding>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val inflate: (ViewGroup) -> ViewBinding,
    private val bind: (T, VB, Int) -> Unit = { _, _, _ -> },
    private val onClick: (T, Int, VB) -> Unit = { _, _, _ -> }
) : ListAdapter<T, GeneralRecyclerViewBindingAdapter.ViewHolder<VB>>(diffCallback) {

    /** Takes the app's DiffCallback, which compares rows with equals, as the list's item callback does. */
    constructor(
        diffCallback: DiffCallback,
        inflate: (ViewGroup) -> ViewBinding,
        bind: (T, VB, Int) -> Unit = { _, _, _ -> },
        onClick: (T, Int, VB) -> Unit = { _, _, _ -> }
    ) : this(object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }, inflate, bind, onClick)

    class ViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<VB> =
        ViewHolder(inflate(parent) as VB)

    override fun onBindViewHolder(holder: ViewHolder<VB>, position: Int) {
        val item = getItem(position)
        bind(item, holder.binding, position)
        holder.binding.root.setOnClickListener { onClick(item, holder.bindingAdapterPosition, holder.binding) }
    }

    /** Replaces the shown items with data. */
    fun setData(data: List<T>) {
        submitList(data)
    }
}

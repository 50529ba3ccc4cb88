package id.melsano.core.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import id.melsano.BR

/**
 * ListAdapter that inflates layoutResId for each row and binds it with onBind; a row whose layout has a
 * data binding is also handed its item (BR.item). A click on a row
 * goes to onItemClick; a click on one of the views listed in clickIds goes to onChildClick with
 * that view's index in clickIds.
 */
class GeneralRecyclerViewAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    @LayoutRes private val layoutResId: Int,
    private val clickIds: List<Int>? = null,
    private val onBind: (T, View, Int) -> Unit = { _, _, _ -> },
    private val onItemClick: (T, Int, View) -> Unit = { _, _, _ -> },
    private val onChildClick: (T, Int, View, Int) -> Unit = { _, _, _, _ -> }
) : ListAdapter<T, GeneralRecyclerViewAdapter.ViewHolder>(diffCallback) {

    class ViewHolder(view: View, val binding: ViewDataBinding? = null) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutResId, parent, false, null)
        return ViewHolder(binding?.root ?: inflater.inflate(layoutResId, parent, false), binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val view = holder.itemView
        holder.binding?.run { setVariable(BR.item, item); executePendingBindings() }
        onBind(item, view, position)
        view.setOnClickListener { onItemClick(item, holder.bindingAdapterPosition, view) }
        clickIds?.forEachIndexed { index, id ->
            view.findViewById<View>(id)?.setOnClickListener { onChildClick(item, holder.bindingAdapterPosition, it, index) }
        }
    }

    /** Replaces the shown items with data. */
    fun setData(data: List<T>) {
        submitList(data)
    }
}

package id.melsano.core.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * PagedListAdapter that inflates itemLayout for each row and binds it with binderCallback. A click
 * on a row goes to clickCallback; a click on one of the views listed in viewIds goes to
 * viewClickCallback with that view's index in viewIds. Rows not loaded yet are left unbound.
 */
class GeneralPagedListAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    @LayoutRes private val itemLayout: Int,
    private val clickCallback: ((T, Int, View) -> Unit)? = null,
    private val binderCallback: (View, T) -> Unit = { _, _ -> },
    private val viewIds: List<Int>? = null,
    private val viewClickCallback: (T, Int, View, Int) -> Unit = { _, _, _, _ -> }
) : PagedListAdapter<T, GeneralPagedListAdapter.ViewHolder>(diffCallback) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(itemLayout, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        val view = holder.itemView
        binderCallback(view, item)
        view.setOnClickListener { clickCallback?.invoke(item, holder.bindingAdapterPosition, view) }
        viewIds?.forEachIndexed { index, id ->
            view.findViewById<View>(id)?.setOnClickListener { viewClickCallback(item, holder.bindingAdapterPosition, it, index) }
        }
    }
}

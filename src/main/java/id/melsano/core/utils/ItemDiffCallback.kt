package id.melsano.core.utils

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * The lists' item comparison (written from its callers): two rows are the same item, with the
 * same contents, when their models are equal.
 */
class ItemDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}

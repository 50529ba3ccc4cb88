/*
 * Replaces the receiver's items with newData, then notifies the adapter of the DiffUtil changes
 * computed from oldList to newData.
 */
@file:JvmName("DiffCallbackKt")

package id.melsano.core.utils

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

fun <T> MutableList<T>.refreshDiff(
    diffCallback: DiffCallback,
    oldList: List<Any?>,
    newData: List<Any?>,
    adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) {
    diffCallback.setList(oldList, newData)

    val diffResult = DiffUtil.calculateDiff(diffCallback)

    this.clear()

    newData.map {
        this.add(it as T)
    }

    // Runs last, so the adapter's update callbacks see the receiver already holding newData.
    diffResult.dispatchUpdatesTo(adapter)

}

/*
 * Inflates a HistoryItemBinding from the parent view group's context, passing that group to
 * inflate.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup

class HistoryItemInflater: (ViewGroup) -> HistoryItemBinding {
    override fun invoke(viewGroup: ViewGroup) =
        HistoryItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup)
}

/*
 * Builds one row binding by inflating item_area and finding its text view.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import id.melsano.R

/** A row of the address search's list (layout item_area): the area's name. */
class AreaItemBinding(private val rootView: View, val areaText: TextView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): AreaItemBinding {
            // Passing false means parent only supplies layout params, and the caller adds the row
            // itself.
            val root = inflater.inflate(R.layout.item_area, parent, false)
            // If the layout has no tv_area, null reaches the non-null areaText parameter, and
            // Kotlin rejects it with an exception.
            return AreaItemBinding(root, root.findViewById(R.id.tv_area))
        }
    }
}

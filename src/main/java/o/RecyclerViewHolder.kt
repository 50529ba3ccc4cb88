/*
 * View binding that returns the given ConstraintLayout as its root and exposes the included
 * binding and the RecyclerView as plain fields.
 */
package o

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewHolder(
    private val view: ConstraintLayout,
    @JvmField val included: IncludedBinding,
    @JvmField val recyclerView: RecyclerView
) : ViewBinding {

    override fun getRoot(): View {
        return view
    }
}

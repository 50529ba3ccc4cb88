/*
 * Two bindings for the history tab, one for the screen and one for a single funding-source filter
 * chip. Both only store the views handed to them, and the app bar is kept as a nested
 * AppBarBinding.
 */
package o

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The history tab's view binding (fragment_history). */
class FragmentHistoryBinding(
    private val rootView: ConstraintLayout,
    val appBar: AppBarBinding,
    val downloadMutasi: LinearLayout,
    val filterContainer: LinearLayout,
    val ivFilter: ImageView,
    val layoutEmpty: View,
    val layoutFilter: LinearLayout,
    val rvHistoryTransaction: RecyclerView,
    val rvSourceFunding: RecyclerView,
    val textTitle: TextView,
    val tvFilter: TextView
) : ViewBinding {
    /**
     * The root is returned as ConstraintLayout, so callers need no cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}

/** A funding-source chip of the history's filter (item_funding_source). */
class ItemFundingSourceBinding(private val rootView: LinearLayout, val layoutItem: LinearLayout, val tvFilter: TextView) : ViewBinding {
    /**
     * The chip's root is returned as LinearLayout, which is separate from layoutItem.
     */
    override fun getRoot(): LinearLayout = rootView
}

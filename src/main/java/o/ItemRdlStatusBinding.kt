package o

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of item_rdl_status: one RDL account row (the row itself is the click target). */
class ItemRdlStatusBinding(
    private val rootView: ConstraintLayout,
    @JvmField val itemLayout: ConstraintLayout,
    @JvmField val statusText: TextView,
    @JvmField val titleText: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView
}

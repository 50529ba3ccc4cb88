package o

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of fragment_tkb_info: the root row (also the click target), the label and the value. */
class FragmentTkbInfoBinding(
    private val rootView: LinearLayout,
    @JvmField val layoutContainer: LinearLayout,
    @JvmField val tkb90: TextView,
    @JvmField val tvTkb90: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView
}

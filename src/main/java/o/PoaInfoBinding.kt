package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of fragment_poa_info: one power-of-attorney info page (picture, description, title). */
class PoaInfoBinding(
    private val rootView: ConstraintLayout,
    @JvmField val image: ImageView,
    @JvmField val desc: TextView,
    @JvmField val title: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView
}

package o

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of activity_pmp_loading that PmpLoadingActivity binds (o.ItemBinding is another layout's binding). */
class PmpLoadingBinding(
    private val rootView: ConstraintLayout,
    val btnBack: Button,
    val containerError: LinearLayout,
    val containerLoading: LinearLayout,
    val ivCircleLoading: ImageView
) : ViewBinding {
    override fun getRoot(): View = rootView
}

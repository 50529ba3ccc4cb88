package o

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds direct references to the screen's views so callers avoid lookups. getRoot exposes the
 * outer layout.
 */
class ScreenBinding(
    private val rootView: RootLayout,
    val container: ContainerLayout,
    val primaryButton: Button,
    val secondaryButton: Button,
    val avatar: ImageView,
    val icon: ImageView,
    val layout: LinearLayout,
    val list: RecyclerView,
    val title: TextView,
    val label1: TextView,
    val label2: TextView,
    val label3: TextView,
    val flipper: ViewFlipper
) : ViewBinding {

    override fun getRoot(): View = rootView
}

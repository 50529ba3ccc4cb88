package o

import androidx.viewbinding.ViewBinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

class ItemBinding(
    private val rootView: RootLayout,
    val button: Button,
    val layout: LinearLayout,
    val footer: LinearLayout,
    val icon: ImageView
) : ViewBinding {

    /**
     * Returns the root layout passed in, exposed as a plain View.
     */
    override fun getRoot(): View = rootView
}

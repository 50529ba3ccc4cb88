/*
 * Holds the views of the fund portfolio page and of one holding card as ViewBinding classes. They
 * only keep views that their caller has already found, and getRoot returns the root given at
 * construction.
 */
package o

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The mutual fund portfolio page's views (fragment_portofolio_reksadana). */
class ReksaDanaFragmentBinding(
    private val rootView: ConstraintLayout,
    val notLoginBinding: LayoutNotLoginBinding,
    val layoutUnverified: LinearLayout,
    val rv: RecyclerView,
    val bannerDesc: TextView,
    val bannerTitle: TextView,
    val flipper: ViewFlipper
) : ViewBinding {
    /**
     * Returns the layout root, which the fragment uses as its content view.
     */
    override fun getRoot(): View = rootView
}

/** One fund holding's card (item_portofolio_reksadana). */
class ReksaDanaCardHolder(
    private val rootView: ConstraintLayout,
    val button: Button,
    val imvIcon: ImageView,
    val cost: TextView,
    val marketValue: TextView,
    val navDate: TextView,
    val navValue: TextView,
    val productName: TextView,
    val gainLoss: TextView,
    val availableAmount: TextView,
    val totalUnits: TextView
) : ViewBinding {
    /**
     * Returns the card's root, which a list adapter would use as the item view.
     */
    override fun getRoot(): View = rootView
}

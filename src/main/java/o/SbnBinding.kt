/*
 * Holds the views of the bond portfolio page, of one bond order card, and of the shared message
 * layout as ViewBinding classes. Only LayoutNotLoginBinding finds its own views, through bind. The
 * other two classes take views that their caller has already found.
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
import id.melsano.R

/** The bond portfolio page's views (fragment_portofolio_sbn). */
class SbnBinding(
    private val rootView: ConstraintLayout,
    val layoutEmpty: LayoutNotLoginBinding,
    val layoutUnverified: LinearLayout,
    val rvSbn: RecyclerView,
    val textUnverifiedDesc: TextView,
    val textUnverifiedTitle: TextView,
    val flipper: ViewFlipper
) : ViewBinding {
    /**
     * Returns the root layout given at construction.
     */
    override fun getRoot(): View = rootView
}

/** One bond order's card (item_portofolio_sbn). */
class SbnItemBinding(
    private val rootView: ConstraintLayout,
    val btnRedeem: Button,
    val btnSeeDetail: Button,
    val btnSeePayment: Button,
    val imvBinarartha: ImageView,
    val imvIcon: ImageView,
    val textCollabWith: TextView,
    val statusText: TextView,
    val billingText: TextView,
    val ntpnText: TextView,
    val amountText: TextView,
    val codeText: TextView,
    val dateText: TextView,
    val dueDateText: TextView,
    val seriText: TextView
) : ViewBinding {
    /**
     * Returns the card's root, which would serve as the list item view.
     */
    override fun getRoot(): View = rootView
}

/** The message page the portfolio pages share (layout_not_login): an icon, a title, a text and a button. */
class LayoutNotLoginBinding(
    private val rootView: View,
    val ivIcon: ImageView,
    val titleText: TextView,
    val descText: TextView,
    val btnOpenSbn: Button
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Looks up the four views by id under the given view, so that view must contain every one
         * of those ids.
         */
        @JvmStatic
        fun bind(view: View) = LayoutNotLoginBinding(view, view.findViewById(R.id.iv_icon), view.findViewById(R.id.tv_title),
            view.findViewById(R.id.tv_desc), view.findViewById(R.id.btn_open_sbn))
    }
}

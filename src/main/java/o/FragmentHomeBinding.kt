/*
 * Builds the home tab's binding either from a new inflation of fragment_home or from an existing
 * root. bind looks up each view by id and passes them to the constructor in declaration order, and
 * inflate only decides about attaching before handing over to bind. The binding holds references
 * only and keeps no state of its own.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBinding
import id.melsano.R

/**
 * Views of the home tab (layout fragment_home) that HomeDashboardFragment and its callers in
 * id/melsano/ui/home use.
 */
class FragmentHomeBinding(
    private val rootView: LinearLayout,
    val viewPagerTkb: ViewPager2,
    val tkbLayoutIndicator: View,
    val tkbPagerContainer: LinearLayout,
    val gridView: RecyclerView,
    val nudgesRdl: View,
    val cardTax: View,
    val menuLoan: TextView,
    val menuSbn: TextView,
    val menuReksadana: TextView,
    val menuCalculator: TextView,
    val menuBlog: TextView,
    val tvGuestLogin: TextView,
    val btnAction: TextView,
    val tvName: TextView,
    val layoutMessageBoard: View,
    val helper: SwipeRefreshLayout,
    val tvCih: TextView,
    val ivNotification: View,
    val layoutNearestMaturity: View,
    val listView: RecyclerView,
    val tvNearestMaturityDetail: TextView,
    val tvTotalKeuntungan: TextView,
    val tvLateRepayment: TextView,
    val cardStatusLender: View,
    val cardNotificationAddendumPmp: View,
    val layoutApuPpt: View,
    val btnReVerify: TextView,
    val ivStatus: ImageView,
    val tvDescNewPmp: TextView,
    val btnViewAddendum: TextView,
    val addendumPmpExtraSpace: View,
    val tvTitle: TextView,
) : ViewBinding {
    /**
     * The root is typed as LinearLayout, matching the cast that bind applies.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentHomeBinding {
            // Inflates with attachToRoot false so the returned view is the layout's own root. The
            // parent, if any, still supplies its layout params.
            val root = inflater.inflate(R.layout.fragment_home, parent, false)
            // With attachToParent true the parent must be non-null, or !! throws
            // NullPointerException. With false a null parent is fine, and the caller attaches the
            // root itself.
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        /**
         * The root must be a LinearLayout, or the cast throws ClassCastException. Each
         * findViewById takes its type from the matching constructor parameter, so a view of
         * another class also throws. Arguments match fields by position only, and many share
         * TextView or View, so a reordered line still compiles. For example, swapping the
         * menu_loan and menu_sbn lines would silently bind each menu item to the other's field.
         */
        fun bind(root: View): FragmentHomeBinding = FragmentHomeBinding(
            root as LinearLayout,
            root.findViewById(R.id.view_pager_tkb),
            root.findViewById(R.id.tkb_layout_indicator),
            root.findViewById(R.id.tkb_pager_container),
            root.findViewById(R.id.grid_view),
            root.findViewById(R.id.nudges_rdl),
            root.findViewById(R.id.card_tax),
            root.findViewById(R.id.menu_loan),
            root.findViewById(R.id.menu_sbn),
            root.findViewById(R.id.menu_reksadana),
            root.findViewById(R.id.menu_calculator),
            root.findViewById(R.id.menu_blog),
            root.findViewById(R.id.tv_guest_login),
            root.findViewById(R.id.btn_action),
            root.findViewById(R.id.tv_name),
            root.findViewById(R.id.layout_message_board),
            root.findViewById(R.id.helper),
            root.findViewById(R.id.tv_cih),
            root.findViewById(R.id.iv_notification),
            root.findViewById(R.id.layout_nearest_maturity),
            root.findViewById(R.id.list_view),
            root.findViewById(R.id.tv_nearest_maturity_detail),
            root.findViewById(R.id.tv_total_keuntungan),
            root.findViewById(R.id.tv_late_repayment),
            root.findViewById(R.id.card_status_lender),
            root.findViewById(R.id.card_notification_addendum_pmp),
            root.findViewById(R.id.layout_apu_ppt),
            root.findViewById(R.id.btn_re_verify),
            root.findViewById(R.id.iv_status),
            root.findViewById(R.id.tv_desc_new_pmp),
            root.findViewById(R.id.btn_view_addendum),
            root.findViewById(R.id.addendum_pmp_extra_space),
            root.findViewById(R.id.tv_title),
        )
    }
}

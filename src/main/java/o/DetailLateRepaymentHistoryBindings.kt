/*
 * View bindings for the late-repayment detail, its yearly rows, and a bottom sheet of loan choices
 * with its item. The screen, sheet and item bindings inflate their layout and look up each view by
 * id. The year-row binding only takes views passed in.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ContainerLayout
import id.melsano.R

/** The late-repayment detail's views (activity_detail_late_payment_history). */
class ActivityDetailLatePaymentHistoryBinding(
    private val rootView: View,
    val appBar: AppBarBinding,
    val bannerContainer: View,
    val tvBannerTitle: TextView,
    val tvBannerDesc: TextView,
    val btnCtaFunding: Button,
    val layoutHeader: View,
    val tvFilter: TextView,
    val rvLateRepaymentHistory: RecyclerView,
    val layoutEmptyState: View
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityDetailLatePaymentHistoryBinding {
            val root = inflater.inflate(R.layout.activity_detail_late_payment_history, null, false)
            // The app bar is an included layout wrapped in its own binding; the other views are
            // passed in constructor order, so a reordered lookup lands in the wrong property.
            return ActivityDetailLatePaymentHistoryBinding(
                root,
                AppBarBinding.bind(root.findViewById(R.id.app_bar)),
                root.findViewById(R.id.banner_container),
                root.findViewById(R.id.tv_banner_title),
                root.findViewById(R.id.tv_banner_desc),
                root.findViewById(R.id.btn_cta_funding),
                root.findViewById(R.id.layout_header),
                root.findViewById(R.id.tv_filter),
                root.findViewById(R.id.rv_late_repayment_history),
                root.findViewById(R.id.layout_empty_state)
            )
        }
    }
}

/** One year's row of the late-repayment detail (item_late_repayment_history). */
class ItemLateRepaymentHistoryBinding(
    private val rootView: ContainerLayout,
    val tvInfoLateLoan: TextView,
    val tvLoanTotalLoanAmount: TextView,
    val tvTotalLateLoan: TextView,
    val tvTotalLoanAmount: TextView,
    val tvYear: TextView
) : ViewBinding {
    /**
     * Returns the ContainerLayout root typed as a plain View.
     */
    override fun getRoot(): View = rootView
}

/** The bottom sheet listing the filter's choices (loan_list_bottom_sheet). */
class LoanListBottomSheetBinding(
    private val rootView: View,
    val tvTitle: TextView,
    val recyclerView: RecyclerView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): LoanListBottomSheetBinding {
            val root = inflater.inflate(R.layout.loan_list_bottom_sheet, null, false)
            return LoanListBottomSheetBinding(root, root.findViewById(R.id.tv_title), root.findViewById(R.id.recycler_view))
        }
    }
}

/** One choice of that sheet (loan_list_item). */
class LoanListItemBinding(private val rootView: View, val tvLoanName: TextView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LoanListItemBinding {
            // The parent is used only to build layout params; the view is attached by hand below,
            // matching the meaning of LayoutInflater's attachToRoot.
            val root = inflater.inflate(R.layout.loan_list_item, parent, false)
            // With a null parent, attach has no effect and the view stays detached.
            if (attach) parent?.addView(root)
            return LoanListItemBinding(root, root.findViewById(R.id.tv_loan_name))
        }
    }
}

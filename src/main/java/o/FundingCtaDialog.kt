/*
 * Shows a loan's funding details in a bottom sheet. onCreateDialog builds the sheet and attaches a
 * show listener. onCreateView inflates the layout, checks that every required child exists and
 * packs eleven views into a binding. onViewCreated then fills those views from the loan given to
 * the constructor and wires the call-to-action button. The binding is the state shared by the two
 * view callbacks, so it can only be used after onCreateView has run.
 */
package o

import app.ContainerLayout

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.payment.LoanDetail
import id.melsano.R
import id.melsano.core.utils.getDrawableCompat
import id.melsano.ui.common.InitViewClick

class FundingCtaDialog(private val loan: LoanDetail, ischeck: Boolean, dialog: FundingCtaListener, index: Int, actionNextPmp: () -> Unit, onclick: (Int) -> Unit)
    : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated. The fragment lifecycle calls these in
     * that order, and reading the binding earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FundingCtaBinding
    @JvmField val show: Boolean = ischeck
    @JvmField val listener: FundingCtaListener = dialog
    @JvmField val index: Int = index
    @JvmField val listenerNext: () -> Unit = actionNextPmp
    @JvmField val listenerDirect: (Int) -> Unit = onclick

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The listener is set before the sheet is shown, so it already applies to the first
            // show.
            setOnShowListener(DialogShowListener(true))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout root must be a ContainerLayout, or the cast below throws ClassCastException.
        val view = inflater.inflate(2131558618, container, false)

        // Fails with the resource name of the first child view the layout lacks
        fun <T : View> requireChild(id: Int): T {
            // Type erasure means the cast to T is not checked here. A child of the wrong class
            // fails with ClassCastException at the caller's assignment instead.
            @Suppress("UNCHECKED_CAST")
            return ViewFinder.findChildViewById(id, view) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        val btnForcedCredit: Button =
            requireChild(R.id.btn_funding_cta_button)
        val root = view as ContainerLayout
        val ivCompanyIcon: ImageView =
            requireChild(R.id.iv_company_icon)
        val ivLoanGrade: ImageView =
            requireChild(R.id.iv_loan_grade)
        val tvCompanyName: TextView =
            requireChild(R.id.tv_company_name)
        val tvDueDate: TextView =
            requireChild(R.id.tv_due_date)
        val tvFundingNo: TextView =
            requireChild(R.id.tv_funding_no)
        val tvLabelDueDate: TextView =
            requireChild(R.id.tv_label_due_date)
        val tvLabelFundingNo: TextView =
            requireChild(R.id.tv_label_funding_no)
        val tvLabelLoanTenor: TextView =
            requireChild(R.id.tv_label_loan_tenor)
        val tvLabelProductType: TextView =
            requireChild(R.id.tv_label_product_type)
        val tvLabelRiskGrade: TextView =
            requireChild(R.id.tv_label_risk_grade)
        val tvLabelTotalLoan: TextView =
            requireChild(R.id.tv_label_total_loan)
        val tvLoanTenor: TextView =
            requireChild(R.id.tv_loan_tenor)
        val tvProductType: TextView =
            requireChild(R.id.tv_product_type)
        val tvRiskGrade: TextView =
            requireChild(R.id.tv_risk_grade)
        val tvTitleDetailFunding: TextView =
            requireChild(R.id.tv_title_detail_funding)
        val tvTotalLoan: TextView =
            requireChild(R.id.tv_total_loan)

        // The arguments are positional, so their order must match the order of FundingCtaBinding's
        // constructor parameters.
        binding = FundingCtaBinding(
            root,
            btnForcedCredit,
            ivCompanyIcon,
            ivLoanGrade,
            tvCompanyName,
            tvDueDate,
            tvFundingNo,
            tvLoanTenor,
            tvProductType,
            tvRiskGrade,
            tvTotalLoan,
        )

        // The returned root is the same view that was inflated, only typed as ContainerLayout.
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCompanyName.text = loan.companyName
        // The icon is picked by an exact string match on the loan type. "Business Productive Loan"
        // selects the first drawable, and any other value selects the second, including one that
        // differs only in case.
        binding.ivCompanyIcon.setImageDrawable(getDrawableCompat(requireContext(), if (loan.loanType == "Business Productive Loan" ) 2131234874 else 2131235074))
        binding.tvDueDate.text = AmountFormatter.format(requireContext(),loan.amount)
        binding.tvFundingNo.text = loan.fundingNo
        // The tenor is passed as a format argument to a string resource instead of being set as
        // the text directly.
        binding.tvLoanTenor.text = getString(2132019589, loan.loanTenor)
        binding.tvProductType.text = loan.productType
        // The risk grade is shown as given by the loan.
        binding.tvRiskGrade.text = loan.riskGrade
        binding.tvTotalLoan.text = AmountFormatter.format(requireContext(),loan.amount)
        ImageLoader.load(binding.ivLoanGrade, loan.gradeIconUrl, requireContext())
        // The click handler receives this fragment, and OnClickAdapter adapts that handler to the
        // button's click listener.
        val onClick = InitViewClick(this)
        binding.btnFundingCtaButton.setOnClickListener(OnClickAdapter(onClick))
    }

}

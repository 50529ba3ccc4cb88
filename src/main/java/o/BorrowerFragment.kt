/*
 * Builds the borrower detail screen for one loan and keeps it in step with a view model shared
 * across the activity. onViewCreated reads the loan type, loan id and ribbon text from the
 * fragment arguments, starts the detail load, and then attaches LiveData observers. Those
 * observers drive the progress bar, the refresh button, the ecommerce label and the expand or
 * collapse state of two descriptions. onCreateBinding builds the view binding by hand from the
 * inflated layout, wrapping the nested payer section in its own DetailPayerBinding. The show
 * methods and observers all read viewBinding, so they depend on the binding that onCreateBinding
 * returns.
 */
package o


import app.BaseViewModel
import app.ContainerLayout


import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import id.melsano.R
import id.melsano.model.response.DetailPortfolioBorrower
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Besides loading and observing, the fragment keeps the latest borrower and the argument values as
 * public mutable fields that other code can read.
 */
class BorrowerFragment : BaseFragment<BorrowerBinding>() {
    var loanType = ""
    /**
     * Filled from "loan_id"; Bundle.getInt returns 0 when the key is missing, so a missing id is
     * requested as loan 0.
     */
    var loanId = 0
    /**
     * Holds the most recent detailBorrower value and stays null until the first emission.
     */
    var borrower: DetailPortfolioBorrower? = null
    /**
     * Holds the "ribbon" argument as a string, or empty when the argument is absent.
     */
    var repaymentAdapter = ""

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so other fragments of that
     * activity see the same loading, error and expanded state.
     */
    val initialIndex: DetailBorrowerViewModel by sharedViewModel()

    /**
     * Keeps exactly one pair visible: true shows the full text with its hide link, and false shows
     * the short text with its show link.
     */
    fun showShortDesc(show: Boolean) {
        viewBinding.details.run {
            tvShortDescShow.isVisible = show

            tvHide.isVisible = show
            tvShortDesc.isVisible = !show
            tvShow.isVisible = !show
        }
    }

    /**
     * Applies the same swap as showShortDesc, but to the payor's short and full description views.
     */
    fun showPayorShortDesc(show: Boolean) {
        viewBinding.details.run {
            tvPayorShortDescShow.isVisible = show

            tvPayorHide.isVisible = show
            tvPayorShortDesc.isVisible = !show
            tvPayorShow.isVisible = !show
        }
    }

    /**
     * While loading emits true the progress bar is visible, and false hides it.
     */
    override fun observeViewModel(viewModel: BaseViewModel) {
        viewModel.loading.observe {
            viewBinding.progressBar.isVisible = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, the fields keep "" and 0, and the load below still runs with those
        // defaults.
        arguments?.let { bundle ->
            loanType = bundle.getString("loan_type").orEmpty()
            loanId = bundle.getInt("loan_id")
            repaymentAdapter = bundle.getString("ribbon").orEmpty()
        }

        // Runs on every view creation, so returning to this fragment reloads the details.
        initialIndex.getDetailPortfolioBorrower(loanType, loanId)

        // Passes true only for an exact, case-sensitive match with "ecommerce"; any other type,
        // including an empty one, passes false.
        initialIndex.initialIndex.i(loanType == "ecommerce")

        // Retries with the same loanType and loanId that were read from the arguments, so a retry
        // cannot change which loan is loaded.
        setOnClick(viewBinding.btnRefresh) {
            initialIndex.getDetailPortfolioBorrower(loanType, loanId)
        }

        val viewModel = initialIndex
        observeBorrower(viewModel)

        // The stored value is replaced on each emission and is never cleared here.
        viewModel.detailBorrower.observe {
            borrower = it
        }

        // The refresh button is visible only while isError is true, which makes it the way to
        // retry after a failed load.
        viewModel.isError.observe {
            viewBinding.btnRefresh.isVisible = it
        }

        // The ecommerce label follows the view model's initialIndex LiveData, not the local
        // loanType check.
        viewModel.initialIndex.observe {
            viewBinding.tvEcommerce.isVisible = it
        }

        // A single expanded flag drives both sections, so the borrower and payor descriptions
        // always expand and collapse together.
        viewModel.isExpanded.observe {
            showShortDesc(it)
            showPayorShortDesc(it)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): BaseBinding {
        // Inflates without attaching to the container, as the fragment host adds the returned view
        // itself.
        val rootView = inflater.inflate(2131558724, container, false)

        // Each requireId throws NullPointerException naming the resource if the id is absent, so a
        // layout missing any of these views fails while the binding is being created.
        val border = rootView.requireId<View>(R.id.border)

        val border4 = rootView.requireId<View>(R.id.border_4)

        val borderBottom = rootView.requireId<View>(R.id.border_bottom)

        val borderSuppInfo = rootView.requireId<View>(R.id.border_supp_info)

        val btnRefresh = rootView.requireId<Button>(R.id.btn_refresh)

        val cardBillInfo = rootView.requireId<LinearLayout>(R.id.card_bill_info)

        val cardBillInfoLocked = rootView.requireId<ContainerLayout>(R.id.card_bill_info_locked)

        val cardSupplierInformation = rootView.requireId<ContainerLayout>(R.id.card_supplier_information)

        val cardSupplierInformationLocked =
            rootView.requireId<ContainerLayout>(R.id.card_supplier_information_locked)

        val layoutClasification = rootView.requireId<ContainerLayout>(R.id.layout_clasification)

        // The payer lookups below search inside this subtree, so ids such as border and
        // border_bottom resolve to its own children rather than to the root-level views found
        // above.
        val layoutDetailPayer = rootView.requireId<View>(R.id.layout_rscf)

        val borderCurves = layoutDetailPayer.requireId<View>(R.id.border)

        val borderCurvesShort = layoutDetailPayer.requireId<View>(R.id.border2)

        val borderCurvesRscf = layoutDetailPayer.requireId<View>(R.id.border3)

        val borderDetailPayerBottom = layoutDetailPayer.requireId<View>(R.id.border_bottom)

        val borderDetailPayerShortDesc = layoutDetailPayer.requireId<View>(R.id.border_bottom2)

        val textActiveBusinessSince =
            layoutDetailPayer.requireId<TextView>(R.id.text_active_business_since)

        val textBusinessLocation = layoutDetailPayer.requireId<TextView>(R.id.text_business_location)

        val textBusinessSince = layoutDetailPayer.requireId<TextView>(R.id.text_business_since)

        val textBusinessType = layoutDetailPayer.requireId<TextView>(R.id.text_business_type)

        val textCompanyName = layoutDetailPayer.requireId<TextView>(R.id.text_company_name)

        val textCompanySector = layoutDetailPayer.requireId<TextView>(R.id.text_company_sector)

        val textLocation = layoutDetailPayer.requireId<TextView>(R.id.text_location)

        val textLocationStatus = layoutDetailPayer.requireId<TextView>(R.id.text_location_status)

        val textPartnerName = layoutDetailPayer.requireId<TextView>(R.id.text_partner_name)

        val textPayerUnderPartner = layoutDetailPayer.requireId<TextView>(R.id.text_payer_under_partner)

        val textPayorName = layoutDetailPayer.requireId<TextView>(R.id.text_payor_name)

        val textPayorShortDesc = layoutDetailPayer.requireId<TextView>(R.id.text_payor_short_desc)

        val textPayorYearEstablishment =
            layoutDetailPayer.requireId<TextView>(R.id.text_payor_year_establishment)

        val textSektorIndustri = layoutDetailPayer.requireId<TextView>(R.id.text_sektor_industri)

        val textShortDesc = layoutDetailPayer.requireId<TextView>(R.id.text_short_desc)

        val textTotalEmployee = layoutDetailPayer.requireId<TextView>(R.id.text_total_employee)

        val textYearEstablishment =
            layoutDetailPayer.requireId<TextView>(R.id.text_year_establishment)

        val tvActiveBusinessSince =
            layoutDetailPayer.requireId<TextView>(R.id.tv_active_business_since)

        val tvBusinessLocation = layoutDetailPayer.requireId<TextView>(R.id.tv_business_location)

        val tvBusinessSince = layoutDetailPayer.requireId<TextView>(R.id.tv_business_since)

        val tvBusinessType = layoutDetailPayer.requireId<TextView>(R.id.tv_business_type)

        val tvCompanySector = layoutDetailPayer.requireId<TextView>(R.id.tv_company_sector)

        val tvHide = layoutDetailPayer.requireId<TextView>(R.id.tv_hide)

        val tvLocation = layoutDetailPayer.requireId<TextView>(R.id.tv_location)

        val tvLocationStatus = layoutDetailPayer.requireId<TextView>(R.id.tv_location_status)

        val tvPartnerName = layoutDetailPayer.requireId<TextView>(R.id.tv_partner_name)

        val tvPayerUnderPartner = layoutDetailPayer.requireId<TextView>(R.id.tv_payer_under_partner)

        val tvPayorHide = layoutDetailPayer.requireId<TextView>(R.id.tv_payor_hide)

        val tvPayorName = layoutDetailPayer.requireId<TextView>(R.id.tv_payor_name)

        val tvPayorShortDesc = layoutDetailPayer.requireId<TextView>(R.id.tv_payor_short_desc)

        val tvPayorShortDescShow =
            layoutDetailPayer.requireId<TextView>(R.id.tv_payor_short_desc_show)

        val tvPayorShow = layoutDetailPayer.requireId<TextView>(R.id.tv_payor_show)

        val tvPayorYearEstablishment =
            layoutDetailPayer.requireId<TextView>(R.id.tv_payor_year_establishment)

        val tvRtcsCompanyName = layoutDetailPayer.requireId<TextView>(R.id.tv_rtcs_company_name)

        val tvSektorIndustri = layoutDetailPayer.requireId<TextView>(R.id.tv_sektor_industri)

        val tvShortDesc = layoutDetailPayer.requireId<TextView>(R.id.tv_short_desc)

        val tvShortDescShow = layoutDetailPayer.requireId<TextView>(R.id.tv_short_desc_show)

        val tvShow = layoutDetailPayer.requireId<TextView>(R.id.tv_show)

        val tvTotalEmployee = layoutDetailPayer.requireId<TextView>(R.id.tv_total_employee)

        val tvYearEstablishment = layoutDetailPayer.requireId<TextView>(R.id.tv_year_establishment)

        // The cast throws ClassCastException if the layout_rscf view is not a NestedScrollView.
        // The arguments are positional and must follow DetailPayerBinding's constructor order.
        val details = DetailPayerBinding(
            layoutDetailPayer as NestedScrollView,
            tvActiveBusinessSince,
            tvBusinessLocation,
            tvBusinessSince,
            tvBusinessType,
            tvCompanySector,
            tvHide,
            tvLocation,
            tvLocationStatus,
            tvPartnerName,
            tvPayerUnderPartner,
            tvPayorHide,
            tvPayorName,
            tvPayorShortDesc,
            tvPayorShortDescShow,
            tvPayorShow,
            tvPayorYearEstablishment,
            tvRtcsCompanyName,
            tvSektorIndustri,
            tvShortDesc,
            tvShortDescShow,
            tvShow,
            tvTotalEmployee,
            tvYearEstablishment
        )

        val llFullPayment = rootView.requireId<LinearLayout>(R.id.ll_full_payment)

        val progressBar = rootView.requireId<ProgressBar>(R.id.progress_bar)

        val textActiveSelling = rootView.requireId<TextView>(R.id.text_active_selling)

        val textBillInfo = rootView.requireId<TextView>(R.id.text_bill_info)

        val textClassification = rootView.requireId<TextView>(R.id.text_classification)

        // These root-level lookups reuse ids that also exist in the payer section; the "2" suffix
        // only keeps the local names apart.
        val textCompanyName2 = rootView.requireId<TextView>(R.id.text_company_name)

        val textDescPayer = rootView.requireId<TextView>(R.id.text_desc_payer)

        val textEcommerce = rootView.requireId<TextView>(R.id.text_ecommerce)

        val textIndustryType = rootView.requireId<TextView>(R.id.text_industry_type)

        val textLocStatus = rootView.requireId<TextView>(R.id.text_loc_status)

        val textLocation2 = rootView.requireId<TextView>(R.id.text_location)

        val textManagement = rootView.requireId<TextView>(R.id.text_management)

        val textProductCategory = rootView.requireId<TextView>(R.id.text_product_category)

        val textSalesRate = rootView.requireId<TextView>(R.id.text_sales_rate)

        val textSupplierIndustryType = rootView.requireId<TextView>(R.id.text_supplier_industry_type)

        val textTitleSupplier = rootView.requireId<TextView>(R.id.text_title_supplier)

        val textTotalEmployee2 = rootView.requireId<TextView>(R.id.text_total_employee)

        val textYearEstablishment2 = rootView.requireId<TextView>(R.id.text_year_establishment)

        val tvActiveSelling = rootView.requireId<TextView>(R.id.tv_active_selling)

        val tvBillAmount = rootView.requireId<TextView>(R.id.tv_bill_amount)

        val tvBillDesc = rootView.requireId<TextView>(R.id.tv_bill_desc)

        val tvClassification = rootView.requireId<TextView>(R.id.tv_classification)

        val tvCompanyName2 = rootView.requireId<TextView>(R.id.tv_company_name)

        val tvDescFullLoan = rootView.requireId<TextView>(R.id.tv_desc_full_loan)

        val tvDescPayer = rootView.requireId<TextView>(R.id.tv_desc_payer)

        val tvEcommerce = rootView.requireId<TextView>(R.id.tv_ecommerce)

        val tvIndustryRisk = rootView.requireId<TextView>(R.id.tv_industry_risk)

        val tvIndustryType = rootView.requireId<TextView>(R.id.tv_industry_type)

        val tvLocStatus = rootView.requireId<TextView>(R.id.tv_loc_status)

        val tvLocation2 = rootView.requireId<TextView>(R.id.tv_location)

        val tvManagement = rootView.requireId<TextView>(R.id.tv_management)

        val tvProductCategory = rootView.requireId<TextView>(R.id.tv_product_category)

        val tvSalesRate = rootView.requireId<TextView>(R.id.tv_sales_rate)

        val tvSupplierIndustryType = rootView.requireId<TextView>(R.id.tv_supplier_industry_type)

        val tvSupplierYearEstablishment =
            rootView.requireId<TextView>(R.id.tv_supplier_year_establishment)

        val tvTotalEmployee2 = rootView.requireId<TextView>(R.id.tv_total_employee)

        val tvYearEstablishment2 = rootView.requireId<TextView>(R.id.tv_year_establishment)

        val viewFlipper = rootView.requireId<ViewFlipper>(R.id.view_flipper)

        // The root must be a ContainerLayout or the cast fails. The views are passed by position,
        // so their order must match BorrowerBinding's constructor.
        return BorrowerBinding(
            rootView as ContainerLayout,
            borderBottom,
            btnRefresh,
            cardBillInfo,
            cardSupplierInformation,
            details,
            progressBar,
            textActiveSelling,
            textBillInfo,
            textDescPayer,
            textEcommerce,
            textIndustryType,
            textManagement,
            textProductCategory,
            textSalesRate,
            textTitleSupplier,
            tvActiveSelling,
            tvBillAmount,
            tvBillDesc,
            tvClassification,
            tvCompanyName2,
            tvDescPayer,
            tvEcommerce,
            tvIndustryRisk,
            tvIndustryType,
            tvLocStatus,
            tvLocation2,
            tvManagement,
            tvProductCategory,
            tvSalesRate,
            tvSupplierIndustryType,
            tvSupplierYearEstablishment,
            tvTotalEmployee2,
            tvYearEstablishment2,
            viewFlipper
        )
    }

    // Looks up a required child view; a missing one fails the same way generated view bindings do
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> View.requireId(id: Int): T {
        // Because T is erased, the cast is unchecked, so a view of the wrong type fails with
        // ClassCastException at the caller's typed assignment rather than here.
        return ViewFinder.findChildViewById(id, this) as T? ?: throw NullPointerException(
            "Missing required view with ID: " +
                resources.getResourceName(id)
        )
    }
}

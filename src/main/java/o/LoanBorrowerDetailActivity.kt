/*
 * Shows the details of one borrower for a loan: a ribbon, the basic profile, ongoing funding,
 * repayment history and one financial statement, all read from Parcelable intent extras. setupView
 * fills the binding and, for each section, picks a filled, new-borrower or locked layout from
 * loanStatus.allInfoOpen and from whether the data is present. "View more" buttons open detail
 * screens, and those screens' results, like the CTA and filter-dialog flows started from display,
 * come back through launchers created as fields. The view model's statusData drives display, which
 * sets up the funding CTA. attachBaseContext reuses or recomputes a pair of int arrays through
 * reflection and passes their first elements to ChecksumMismatch when they differ.
 */
package o

import app.ContainerLayout

import id.melsano.core.base.BaseViewModel

import androidx.viewbinding.ViewBindings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import funding.CtaFundingInfo
import id.melsano.R
import id.melsano.core.utils.ellipsize
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.gone
import id.melsano.core.utils.orEmptyData
import id.melsano.core.utils.setResultOK
import id.melsano.core.utils.setResultOKWithBundle
import id.melsano.core.utils.setVisibility
import id.melsano.core.utils.visible
import id.melsano.model.response.BorrowerInfo
import id.melsano.model.response.LoanRibbon
import id.melsano.model.response.LoanStatusModel
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import org.koin.androidx.viewmodel.ext.android.viewModel

@StabilityInferred(parameters = 0)
class LoanBorrowerDetailActivity : BaseViewModel<FragmentLoanBorrowerDetailBinding>() {

    /**
     * Koin creates this view model lazily on first access. setupView attaches the observers and
     * calls load, and display reads pmpStatus from the same instance.
     */
    private val loanDetailViewModel: LoanBorrowerDetailViewModel by viewModel()

    /**
     * The initializer runs at most once, even when several threads read it first. It falls back to
     * a default CtaFundingInfo when the intent is null, the extra is missing, or the extra holds
     * another type.
     */
    private val ctaFundingInfo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        intent?.let {
            // The overload that takes a class argument exists only from API 33, so older devices
            // take the untyped path below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("cta_funding_info", CtaFundingInfo::class.java)
            } else {
                // The untyped overload is deprecated from API 33. The as? cast turns a Parcelable
                // of any other type into null, which the elvis below then replaces with a default.
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>("cta_funding_info") as? CtaFundingInfo
            }
        } ?: CtaFundingInfo()
    }

    /**
     * The dialog is built only when display first reads it and passes it to
     * CtaFundingButton.setup. It is then reused for every later statusData emission.
     */
    private val filterDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        InterestFilterDialog(
            context = this,
            title = getString(2132017535),
            subTitle = getString(2132017534),
            ctaIcon = 2131235207,
            ctaTitle = getString(2132017536),
            ctaCallback = {
                fundedResultLauncher.launch(Intent(this, FundingActivity::class.java))
            }
        )
    }

    /**
     * Receives the outcome of PmpSignActivity, which is started from the CTA button's callback in
     * display. An OK result is forwarded to this activity's caller. Any other code leaves the
     * result untouched.
     */
    private val ctaFundingLauncher = registerActivityResult { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResultOK()
        }
    }

    /**
     * Only an OK result whose data carries is_funded = true is passed up. A null Intent or an
     * absent extra becomes false, so nothing is set in that case.
     */
    private val fundedResultLauncher = registerActivityResult { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val isFunded = result.data?.getBooleanExtra("is_funded", false) ?: false
            if (isFunded) {
                setResultOKWithBundle(
                    bundleOf("is_funded" to true)
                )
            }
        }
    }

    /**
     * An OK result does not change the layout here. It asks the view model to fetch the prospectus
     * status again, and any statusData that follows reruns display.
     */
    private val refreshLauncher = registerActivityResult { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            loanDetailViewModel.getProspectusStatus()
        }
    }

    /**
     * Any OK from the ongoing-funding, repayment-history or financial-statement screens is
     * reported upward as funded. This does not depend on what data those screens return.
     */
    private val detailLauncher = registerActivityResult { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResultOKWithBundle(
                bundleOf("is_funded" to true)
            )
        }
    }

    /**
     * Reads the three extras, fills each section, then starts the view model. Every extra is
     * nullable, and each missing piece falls through to a default text or to a new-borrower or
     * locked layout, never to an exception.
     */
    override fun setupView(bundle: Bundle?) {
        // Get data from intent
        val ribbon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("loan_ribbon", LoanRibbon::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("loan_ribbon") as? LoanRibbon
        }
        // Same version split as the ribbon: a BorrowerInfo that is missing or of the wrong type
        // becomes null.
        val borrower = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("borrower_info", BorrowerInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("borrower_info") as? BorrowerInfo
        }
        // loanStatus decides the locked state below. It is also forwarded unchanged to every
        // detail screen and to load.
        val loanStatus = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("loan_status", LoanStatusModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("loan_status") as? LoanStatusModel
        }

        // A null borrower makes all five of these null. The sections then pick their defaults:
        // basic text goes through orEmptyData, ongoing and paid loans show zero amounts, and the
        // financial section shows its new-borrower layout.
        val basic = borrower?.basic
        val ongoingLoan = borrower?.ongoingLoan
        val paidLoan = borrower?.paidLoan
        val financials = borrower?.financial
        // Only the entry returned by firstOrNullData is summarised on this screen. The whole
        // financials list goes to FinancialStatementActivity, and a null result here selects the
        // new-borrower layout.
        val financial = financials?.firstOrNullData()

        // Ribbon
        viewBinding.apply {
            // The match is exact and case-sensitive. Any other text, including a null ribbon, gets
            // the second background and icon pair.
            if (ribbon?.text == "Business Productive Loan") {
                ribbonContainer.background =
                    getDrawableCompat(this@LoanBorrowerDetailActivity, 2131235278)
                ribbonIcon.setImageDrawable(
                    getDrawableCompat(
                        this@LoanBorrowerDetailActivity, 2131234874
                    )
                )
            } else {
                ribbonContainer.background =
                    getDrawableCompat(this@LoanBorrowerDetailActivity, 2131235279)
                ribbonIcon.setImageDrawable(
                    getDrawableCompat(
                        this@LoanBorrowerDetailActivity, 2131235074
                    )
                )
            }
            // A null ribbon leaves the label text null after the alternate styling has been
            // applied.
            ribbonContainer.text = ribbon?.text
        }

        // Borrower info
        viewBinding.apply {
            // Each nullable profile field passes through orEmptyData, so a missing borrower still
            // fills every label.
            initialText.text = basic?.initial.orEmptyData()
            establishedYearText.text = basic?.establishedYear.orEmptyData()
            locationText.text = basic?.location.orEmptyData()
            employeeText.text = basic?.numOfEmployee.orEmptyData()
            officeStatusText.text = basic?.officeStatus.orEmptyData()
            // The industry name is cut to 25 characters with ellipsize, which keeps the row short.
            industryText.text = basic?.industry.orEmptyData().ellipsize(25)

            // The local string shadows the binding's view of the same name. That is why the view
            // is reached as this.descText inside this block.
            val descText = basic?.desc.orEmptyData()
            // Strictly longer than 200: a description of exactly 200 characters is shown whole
            // without the read-more link. For example, a 250-character text first shows
            // ellipsize(200), and tapping the link replaces it with all 250 characters.
            if (descText.length > 200) {
                descText.ellipsize(200).let {
                    this.descText.text = it
                }
                descReadMore.visible()
                // The click keeps the full string captured above, so later changes to the view's
                // text do not affect what it restores.
                setClickAction(descReadMore) {
                    this.descText.text = descText
                }
            } else {
                this.descText.text = descText
            }
        }

        // Check if locked (allInfoOpen = false)
        val isLocked = loanStatus?.let { !it.allInfoOpen } ?: false
        // When locked, each of the three sections hides both its heading and its content and shows
        // its locked placeholder. The unverified banner becomes visible as well, and no view-more
        // click handlers are set.
        if (isLocked) {
            viewBinding.apply {
                // Funding info
                ongoingFundingInfo.gone()
                layoutOngoingFundingInfo.gone()
                layoutOngoingFundingInfoLocked.visible()

                // Repayment
                repaymentHistoryText.gone()
                layoutRepaymentHistory.gone()
                layoutRepaymentHistoryLocked.visible()

                // Financial
                financialStatementText.gone()
                layoutFinancialStatement.gone()
                layoutFinancialStatementLocked.visible()

                // Show unverified banner
                unverifiedLayout.root.visible()
                bannerContainer.visible()
            }
        } else {
            // Funding item
            if (ongoingLoan?.isEmpty == true) {
                viewBinding.apply {
                    layoutOngoingFundingInfo.gone()
                    layoutOngoingFundingInfoNewBorrower.visible()
                }
            } else {
                viewBinding.apply {
                    // Each amount is turned into a Long before formatAmount, and a missing value
                    // becomes 0L. For example, a null bulletAmount is shown as
                    // formatAmount(context, 0).
                    ongoingBulletText.text = formatAmount(
                        this@LoanBorrowerDetailActivity, ongoingLoan?.bulletAmount?.toLong() ?: 0L
                    )
                    ongoingInstallmentText.text = formatAmount(
                        this@LoanBorrowerDetailActivity, ongoingLoan?.installmentAmount?.toLong() ?: 0L
                    )
                    ongoingTotalText.text = formatAmount(
                        this@LoanBorrowerDetailActivity, ongoingLoan?.totalAmount?.toLong() ?: 0L
                    )
                    // The view-more button is shown only on this branch, so locked and
                    // new-borrower states never open OngoingFundingActivity.
                    ongoingViewMore.setVisibility(true)
                    setClickAction(ongoingViewMore) {
                        // The detail screen gets the same loanStatus, and an OK from it is
                        // reported as funded by detailLauncher.
                        detailLauncher.launch(
                            Intent(this@LoanBorrowerDetailActivity, OngoingFundingActivity::class.java)
                                .putExtra("loan_status", loanStatus)
                        )
                    }
                }
            }

            // Repayment item
            if (paidLoan?.isEmpty == true) {
                viewBinding.apply {
                    layoutRepaymentHistory.gone()
                    layoutRepaymentHistoryNewBorrower.visible()
                }
            } else {
                viewBinding.apply {
                    // Each count is inserted into a format string as text, and a null count
                    // becomes "0". For example, ontimeCount 3 passes "3" as the format argument.
                    ontimeCountText.text =
                        getString(2132019232, (paidLoan?.ontimeCount ?: 0).toString())
                    ontimeAmountText.text = formatAmount(
                        this@LoanBorrowerDetailActivity, paidLoan?.ontimeAmount?.toLong() ?: 0L
                    )
                    earlyCountText.text =
                        getString(2132019230, (paidLoan?.earlyCount ?: 0).toString())
                    earlyAmountText.text = formatAmount(
                        this@LoanBorrowerDetailActivity, paidLoan?.earlyAmount?.toLong() ?: 0L
                    )
                    lateCountText.text =
                        getString(2132019231, (paidLoan?.lateCount ?: 0).toString())
                    lateAmountText.text = formatAmount(
                        this@LoanBorrowerDetailActivity, paidLoan?.lateAmount?.toLong() ?: 0L
                    )
                    totalCountText.text = getString(
                        2132019234, (paidLoan?.totalCount ?: 0).toString()
                    )
                    // Unlike the other amounts, a null totalAmount leaves this text null instead
                    // of showing a formatted zero.
                    totalAmountText.text = paidLoan?.totalAmount?.let {
                        formatAmount(this@LoanBorrowerDetailActivity, it.toLong())
                    }
                    repaymentViewMore.setVisibility(true)
                    setClickAction(repaymentViewMore) {
                        detailLauncher.launch(
                            Intent(this@LoanBorrowerDetailActivity, RepaymentHistoryActivity::class.java)
                                .putExtra("loan_status", loanStatus)
                        )
                    }
                }
            }

            // Financial item
            if (financial == null) {
                viewBinding.apply {
                    layoutFinancialStatement.gone()
                    layoutFinancialStatementNewBorrower.visible()
                }
            } else {
                viewBinding.apply {
                    yearText.text = financial.year.orEmptyData()
                    // Zero sales show "-" and a null value goes through orEmptyData. Anything else
                    // is formatted, so 0 gives "-" while 1500 gives formatAmount(context, 1500).
                    val salesFormatted = financial.sales?.let {
                        if (it.toLong() == 0L) "-" else formatAmount(this@LoanBorrowerDetailActivity, it.toLong())
                    }
                    salesText.text = salesFormatted.orEmptyData()
                    // COGS follows the same three-way rule as sales: zero gives "-", null goes to
                    // orEmptyData, and any other value is formatted.
                    val cogsFormatted = financial.cogs?.let {
                        if (it.toLong() == 0L) "-" else formatAmount(this@LoanBorrowerDetailActivity, it.toLong())
                    }
                    cogsText.text = cogsFormatted.orEmptyData()
                    // Gross profit goes through formatAmountOrNull, so the zero-to-dash rule used
                    // for sales and COGS does not apply here.
                    grossText.text = financial.gross.formatAmountOrNull(this@LoanBorrowerDetailActivity)
                    cashRatioText.text = financial.cashRatio.orEmptyData()
                    leverageText.text = financial.leverage.orEmptyData()
                    financialViewMore.setVisibility(true)
                    setClickAction(financialViewMore) {
                        detailLauncher.launch(
                            Intent(this@LoanBorrowerDetailActivity, FinancialStatementActivity::class.java)
                                .putParcelableArrayListExtra("financial", ArrayList(financials.orEmpty()))
                                .putExtra("loan_status", loanStatus)
                        )
                    }
                }
            }
        }

        // Observe view model
        loanDetailViewModel.apply {
            observe(paidLoanData) { }

            observe(ongoingLoanData) { }

            // Each Boolean from statusData reconfigures the CTA through display, always with the
            // ctaFundingInfo taken from the intent.
            observe(statusData) {
                display(ctaFundingInfo, it)
            }

            // load runs after all three observers are attached, with the same ctaFundingInfo that
            // display receives and the loanStatus read from the intent.
            load(ctaFundingInfo, loanStatus)
        }
    }

    /**
     * Inflates the layout with no parent and finds every child by id. Before each lookup the id
     * goes into missingId, so the first null result leaves the run block and the throw below names
     * that exact id.
     */
    override fun createViewBinding(): FragmentLoanBorrowerDetailBinding {
        val view = layoutInflater.inflate(2131558462, null, false)
        // This starting value is always overwritten before the first lookup. A failure therefore
        // reports the id that was really being looked up.
        var missingId = R.id.layout_borrower_info
        run {
            missingId = R.id.app_bar
            // The app bar is an included layout, so its view is bound to its own AppBarBinding
            // rather than passed in directly.
            val appBarView = ViewBindings.findChildViewById<View>(view, R.id.app_bar) ?: return@run
            val appBar = AppBarBinding.bind(appBarView)
            missingId = R.id.banner_container
            val bannerContainer =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.banner_container) ?: return@run
            missingId = R.id.btn_cta_funding
            val btnCtaFunding =
                ViewBindings.findChildViewById<CtaFundingButton>(view, R.id.btn_cta_funding) ?: return@run
            missingId = R.id.btn_financial_statement_view_more
            val btnFinancialStatementViewMore =
                ViewBindings.findChildViewById<Button>(view, R.id.btn_financial_statement_view_more) ?: return@run
            missingId = R.id.btn_ongoing_funding_view_more
            val btnOngoingFundingViewMore =
                ViewBindings.findChildViewById<Button>(view, R.id.btn_ongoing_funding_view_more) ?: return@run
            missingId = R.id.btn_repayment_history_view_more
            val btnRepaymentHistoryViewMore =
                ViewBindings.findChildViewById<Button>(view, R.id.btn_repayment_history_view_more) ?: return@run
            missingId = R.id.iv_loan_icon
            val ivLoanIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_loan_icon) ?: return@run
            missingId = R.id.label_ribbon
            val labelRibbon = ViewBindings.findChildViewById<TextView>(view, R.id.label_ribbon) ?: return@run
            missingId = R.id.layout_borrower_info
            // Several lookups, like this one, only check that the view exists. Their result is
            // dropped and not passed to the binding constructor.
            ViewBindings.findChildViewById<ContainerLayout>(view, R.id.layout_borrower_info) ?: return@run
            missingId = R.id.layout_financial_statement
            val layoutFinancialStatement =
                ViewBindings.findChildViewById<ContainerLayout>(view, R.id.layout_financial_statement) ?: return@run
            missingId = R.id.layout_financial_statement_locked
            val layoutFinancialStatementLocked =
                ViewBindings.findChildViewById<ContainerLayout>(view, R.id.layout_financial_statement_locked)
                    ?: return@run
            missingId = R.id.layout_financial_statement_new_borrower
            val layoutFinancialStatementNewBorrower =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_financial_statement_new_borrower)
                    ?: return@run
            missingId = R.id.layout_ongoing_funding_info
            val layoutOngoingFundingInfo =
                ViewBindings.findChildViewById<ContainerLayout>(view, R.id.layout_ongoing_funding_info) ?: return@run
            missingId = R.id.layout_ongoing_funding_info_locked
            val layoutOngoingFundingInfoLocked =
                ViewBindings.findChildViewById<ContainerLayout>(view, R.id.layout_ongoing_funding_info_locked)
                    ?: return@run
            missingId = R.id.layout_ongoing_funding_info_new_borrower
            val layoutOngoingFundingInfoNewBorrower =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_ongoing_funding_info_new_borrower)
                    ?: return@run
            missingId = R.id.layout_repayment_history
            val layoutRepaymentHistory =
                ViewBindings.findChildViewById<ContainerLayout>(view, R.id.layout_repayment_history) ?: return@run
            missingId = R.id.layout_repayment_history_locked
            val layoutRepaymentHistoryLocked =
                ViewBindings.findChildViewById<ContainerLayout>(view, R.id.layout_repayment_history_locked)
                    ?: return@run
            missingId = R.id.layout_repayment_history_new_borrower
            val layoutRepaymentHistoryNewBorrower =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_repayment_history_new_borrower)
                    ?: return@run
            missingId = R.id.separator_1
            // This lookup and the others that drop their result still abort binding when the id is
            // missing from the layout.
            ViewBindings.findChildViewById<View>(view, R.id.separator_1) ?: return@run
            missingId = R.id.text_borrower_desc
            ViewBindings.findChildViewById<TextView>(view, R.id.text_borrower_desc) ?: return@run
            missingId = R.id.text_borrower_info
            ViewBindings.findChildViewById<TextView>(view, R.id.text_borrower_info) ?: return@run
            missingId = R.id.text_current_ratio
            ViewBindings.findChildViewById<TextView>(view, R.id.text_current_ratio) ?: return@run
            missingId = R.id.text_debt_ratio
            ViewBindings.findChildViewById<TextView>(view, R.id.text_debt_ratio) ?: return@run
            missingId = R.id.text_expedited_payment
            val textExpeditedPayment =
                ViewBindings.findChildViewById<TextView>(view, R.id.text_expedited_payment) ?: return@run
            missingId = R.id.text_financial_statement
            val textFinancialStatement =
                ViewBindings.findChildViewById<TextView>(view, R.id.text_financial_statement) ?: return@run
            missingId = R.id.text_gross_profit
            ViewBindings.findChildViewById<TextView>(view, R.id.text_gross_profit) ?: return@run
            missingId = R.id.text_hpp
            ViewBindings.findChildViewById<TextView>(view, R.id.text_hpp) ?: return@run
            missingId = R.id.text_industry_type
            ViewBindings.findChildViewById<TextView>(view, R.id.text_industry_type) ?: return@run
            missingId = R.id.text_last_year
            val textLastYear = ViewBindings.findChildViewById<TextView>(view, R.id.text_last_year) ?: return@run
            missingId = R.id.text_late_loan
            val textLateLoan = ViewBindings.findChildViewById<TextView>(view, R.id.text_late_loan) ?: return@run
            missingId = R.id.text_location
            ViewBindings.findChildViewById<TextView>(view, R.id.text_location) ?: return@run
            missingId = R.id.text_location_status
            ViewBindings.findChildViewById<TextView>(view, R.id.text_location_status) ?: return@run
            missingId = R.id.text_number_of_employee
            ViewBindings.findChildViewById<TextView>(view, R.id.text_number_of_employee) ?: return@run
            missingId = R.id.text_ongoing_funding_info
            val textOngoingFundingInfo =
                ViewBindings.findChildViewById<TextView>(view, R.id.text_ongoing_funding_info) ?: return@run
            missingId = R.id.text_payment_at_once
            ViewBindings.findChildViewById<TextView>(view, R.id.text_payment_at_once) ?: return@run
            missingId = R.id.text_payment_installment
            ViewBindings.findChildViewById<TextView>(view, R.id.text_payment_installment) ?: return@run
            missingId = R.id.text_repayment_history
            val textRepaymentHistory =
                ViewBindings.findChildViewById<TextView>(view, R.id.text_repayment_history) ?: return@run
            missingId = R.id.text_sale
            ViewBindings.findChildViewById<TextView>(view, R.id.text_sale) ?: return@run
            missingId = R.id.text_timely_repayment
            val textTimelyRepayment =
                ViewBindings.findChildViewById<TextView>(view, R.id.text_timely_repayment) ?: return@run
            missingId = R.id.text_total_loan_paid_off
            val textTotalLoanPaidOff =
                ViewBindings.findChildViewById<TextView>(view, R.id.text_total_loan_paid_off) ?: return@run
            missingId = R.id.text_total_ongoing_funding
            ViewBindings.findChildViewById<TextView>(view, R.id.text_total_ongoing_funding) ?: return@run
            missingId = R.id.text_year_establishment
            ViewBindings.findChildViewById<TextView>(view, R.id.text_year_establishment) ?: return@run
            missingId = R.id.tv_banner_desc
            // The banner title and description are required even though setupView only toggles the
            // banner's visibility.
            val tvBannerDesc = ViewBindings.findChildViewById<TextView>(view, R.id.tv_banner_desc) ?: return@run
            missingId = R.id.tv_banner_title
            val tvBannerTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_banner_title) ?: return@run
            missingId = R.id.tv_borrower_desc
            val tvBorrowerDesc = ViewBindings.findChildViewById<TextView>(view, R.id.tv_borrower_desc) ?: return@run
            missingId = R.id.tv_borrower_desc_read_more
            val tvBorrowerDescReadMore =
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_borrower_desc_read_more) ?: return@run
            missingId = R.id.tv_current_ratio
            val tvCurrentRatio = ViewBindings.findChildViewById<TextView>(view, R.id.tv_current_ratio) ?: return@run
            missingId = R.id.tv_debt_ratio
            val tvDebtRatio = ViewBindings.findChildViewById<TextView>(view, R.id.tv_debt_ratio) ?: return@run
            missingId = R.id.tv_expedited_payment
            val tvExpeditedPayment =
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_expedited_payment) ?: return@run
            missingId = R.id.tv_gross_profit
            val tvGrossProfit = ViewBindings.findChildViewById<TextView>(view, R.id.tv_gross_profit) ?: return@run
            missingId = R.id.tv_hpp
            val tvHpp = ViewBindings.findChildViewById<TextView>(view, R.id.tv_hpp) ?: return@run
            missingId = R.id.tv_industry_type
            val tvIndustryType = ViewBindings.findChildViewById<TextView>(view, R.id.tv_industry_type) ?: return@run
            missingId = R.id.tv_initial
            val tvInitial = ViewBindings.findChildViewById<TextView>(view, R.id.tv_initial) ?: return@run
            missingId = R.id.tv_late_loan
            val tvLateLoan = ViewBindings.findChildViewById<TextView>(view, R.id.tv_late_loan) ?: return@run
            missingId = R.id.tv_location
            val tvLocation = ViewBindings.findChildViewById<TextView>(view, R.id.tv_location) ?: return@run
            missingId = R.id.tv_location_status
            val tvLocationStatus =
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_location_status) ?: return@run
            missingId = R.id.tv_number_of_employee
            val tvNumberOfEmployee =
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_number_of_employee) ?: return@run
            missingId = R.id.tv_payment_at_once
            val tvPaymentAtOnce =
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_payment_at_once) ?: return@run
            missingId = R.id.tv_payment_installment
            val tvPaymentInstallment =
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_payment_installment) ?: return@run
            missingId = R.id.tv_sale
            val tvSale = ViewBindings.findChildViewById<TextView>(view, R.id.tv_sale) ?: return@run
            missingId = R.id.tv_timely_repayment
            val tvTimelyRepayment =
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_timely_repayment) ?: return@run
            missingId = R.id.tv_total_loan_paid_off
            val tvTotalLoanPaidOff =
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_total_loan_paid_off) ?: return@run
            missingId = R.id.tv_total_ongoing_funding
            val tvTotalOngoingFunding =
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_total_ongoing_funding) ?: return@run
            missingId = R.id.tv_year_establishment
            val tvYearEstablishment =
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_year_establishment) ?: return@run
            missingId = R.id.unverified_layout
            // The unverified block is wrapped by hand in UnverifiedLayoutBinding. The cast below
            // throws ClassCastException if the view is not a LinearLayout.
            val unverifiedView = ViewBindings.findChildViewById<View>(view, R.id.unverified_layout) ?: return@run
            val unverifiedLayout = UnverifiedLayoutBinding(unverifiedView as LinearLayout)
            // The root must be a ContainerLayout for this cast. The arguments are positional, so
            // their order has to match the binding constructor's parameter order exactly.
            return FragmentLoanBorrowerDetailBinding(
                view as ContainerLayout,
                appBar, bannerContainer, btnCtaFunding, btnFinancialStatementViewMore,
                btnOngoingFundingViewMore, btnRepaymentHistoryViewMore, ivLoanIcon, labelRibbon,
                layoutFinancialStatement, layoutFinancialStatementLocked, layoutFinancialStatementNewBorrower,
                layoutOngoingFundingInfo, layoutOngoingFundingInfoLocked, layoutOngoingFundingInfoNewBorrower,
                layoutRepaymentHistory, layoutRepaymentHistoryLocked, layoutRepaymentHistoryNewBorrower,
                textExpeditedPayment, textFinancialStatement, textLastYear, textLateLoan,
                textOngoingFundingInfo, textRepaymentHistory, textTimelyRepayment, textTotalLoanPaidOff,
                tvBannerDesc, tvBannerTitle, tvBorrowerDesc, tvBorrowerDescReadMore, tvCurrentRatio,
                tvDebtRatio, tvExpeditedPayment, tvGrossProfit, tvHpp, tvIndustryType, tvInitial,
                tvLateLoan, tvLocation, tvLocationStatus, tvNumberOfEmployee, tvPaymentAtOnce,
                tvPaymentInstallment, tvSale, tvTimelyRepayment, tvTotalLoanPaidOff,
                tvTotalOngoingFunding, tvYearEstablishment, unverifiedLayout
            )
        }
        // This is reached only when a lookup returned null. getResourceName turns the recorded id
        // into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Binds the app bar's toolbar and title view to a string resource and a drawable resource id
     * through the base class helper.
     */
    override fun initToolbar() {
        setupToolbar(
            viewBinding.appBar.toolbar,
            viewBinding.appBar.tvTitle,
            getString(2132019235),
            2131234858
        )
    }

    /**
     * The CTA is made visible and configured with the intent's CtaFundingInfo, a fixed true flag,
     * the Boolean from statusData and the view model's current pmpStatusId. The trailing lambda
     * starts PmpSignActivity, and its OK result is forwarded by ctaFundingLauncher.
     */
    fun display(ctaFundingInfo: CtaFundingInfo, ctaView: Boolean) {
        viewBinding.run {
            ctaFunding.visible()
            CtaFundingButton.setup(
                ctaFunding,
                supportFragmentManager,
                CtaFundingConfig(ctaFundingInfo, true, ctaView, loanDetailViewModel.pmpStatus.pmpStatusId),
                filterDialog
            ) {
                ctaFundingLauncher.launch(Intent(this@LoanBorrowerDetailActivity, PmpSignActivity::class.java))
            }
        }
    }

    /**
     * super runs first so the base context exists before this instance is passed to reflective
     * calls. After that, the method either reuses stored results or computes and stores new ones,
     * then compares two ints taken from them.
     */
    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        // results stays null until one of the two paths fills it. fromCache records whether the
        // stored path was taken, so the compute path can be skipped.
        var results: Array<*>? = null
        var fromCache = false
        run {
            val validUntil: Long
            val now: Long
            // Reads a stored long from a static field whose name comes from decodeMemberName, then
            // reads the current reading from a method whose class and method names come from
            // decodeCipherString.
            try {
                val timeHolder = ReflectionCache.loadClass(
                    ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 45643).toChar(),
                    26 - TextUtils.lastIndexOf("", '0'),
                    156 - TextUtils.getCapsMode("", 0, 0)
                ) as Class<*>
                val offsetSeed = (fieldNameBytes[8] + 1).toByte()
                val lengthSeed = (fieldNameBytes[17] + 1).toByte()
                val timeField = arrayOfNulls<Any>(1)
                decodeMemberName(offsetSeed.toInt(), lengthSeed.toShort(), (lengthSeed.toInt() or 0x20).toByte(), timeField)
                val stored = timeHolder.getField(timeField[0] as String).getLong(null)
                // A stored value of -1 means nothing has been recorded yet. The block is left at
                // once, fromCache stays false, and the compute path runs.
                if (stored == -1L) {
                    return@run
                }
                // For example, a stored value of 10000 gives validUntil 11885. A current reading
                // of 11000 reuses the stored results, while 12000 recomputes them.
                validUntil = stored + 1885L
                val encryptedClass = charArrayOf()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val classShift = (packedPositionForGroup.compareTo(0L) + 37).toByte()
                val classLength = 21 - TextUtils.indexOf("", '0', 0)
                val className = arrayOfNulls<Any>(1)
                decodeCipherString(encryptedClass, classShift, classLength, className)
                val clock = Class.forName(className[0] as String)
                val encryptedMethod = charArrayOf()
                val methodShift = (ExpandableListView.getPackedPositionType(0L) + 62).toByte()
                val methodLength = 15 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val methodName = arrayOfNulls<Any>(1)
                decodeCipherString(encryptedMethod, methodShift, methodLength, methodName)
                now = clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                // Every failure in this block, including reflective lookup errors, becomes a
                // RuntimeException without a cause.
                throw RuntimeException()
            }
            // The comparison is inclusive, so a reading exactly at validUntil still reuses the
            // stored results.
            if (validUntil >= now) {
                val resultHolder = ReflectionCache.loadClass(
                    ((Process.myTid() shr 22) + 45643).toChar(),
                    27 - Color.green(0),
                    View.combineMeasuredStates(0, 0) + 156
                ) as Class<*>
                val source = fieldNameBytes
                val offsetSeed = (source[17] + 1).toByte()
                val lengthSeed = source[14]
                val resultField = arrayOfNulls<Any>(1)
                decodeMemberName(offsetSeed.toInt(), lengthSeed.toShort(), lengthSeed, resultField)
                // The stored results come from the same static field that the compute path writes
                // further down.
                results = resultHolder.getField(resultField[0] as String).get(null) as Array<*>
                fromCache = true
            }
        }
        if (!fromCache) {
            // A null context, or one with no application context, returns without computing or
            // comparing anything. The final check therefore never sees a null results on this
            // path.
            val applicationContext = if (context != null) context.applicationContext else context
            if (applicationContext == null) {
                return
            }
            // Gets an int from a static method of a class found by name, called with this
            // activity. An InvocationTargetException is unwrapped to its cause before being
            // rethrown.
            val checkValue: Int = try {
                val valueSeed = (-classNameBytes[5]).toByte()
                val lengthSeed = (classNameBytes[5] + 1).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeReflectName(valueSeed.toInt(), 14.toByte(), lengthSeed, className)
                val target = Class.forName(className[0] as String)
                val methodValueSeed = (classNameBytes[5] + 1).toByte()
                val methodOffsetSeed = classNameBytes[5]
                val methodName = arrayOfNulls<Any>(1)
                decodeReflectName(methodValueSeed.toInt(), methodOffsetSeed, (methodOffsetSeed + 1).toByte(), methodName)
                target.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Builds one instance through a constructor that takes an int. The constructor is kept
            // in ReflectionCache.cache under a fixed key, so only the first call pays for the
            // lookup.
            val argument: Any = try {
                var constructor = ReflectionCache.cache[1615633209]
                if (constructor == null) {
                    constructor = (ReflectionCache.loadClass(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 28,
                        128 - TextUtils.indexOf("", "")
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.cache[1615633209] = constructor
                }
                (constructor as Constructor<*>).newInstance(1447052703)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Calls a static method that takes a Context, two ints and the instance built above,
            // passing the application context, checkValue, 32 and argument. The Method is cached
            // the same way, and the call's return value is used as the results array.
            results = try {
                var method = ReflectionCache.cache[1728820907]
                if (method == null) {
                    val ownerKey = (View.getDefaultSize(0, 0) + 45643).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    val owner = ReflectionCache.loadClass(
                        ownerKey,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 27,
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 156
                    ) as Class<*>
                    val valueSeed = (fieldNameBytes[17] + 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMemberName(10, 24.toShort(), valueSeed, methodName)
                    method = owner.getMethod(
                        methodName[0] as String, Context::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectionCache.loadClass(
                            Color.red(0).toChar(),
                            81 - AndroidCharacter.getMirror('0').code,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 306
                        ) as Class<*>
                    )
                    ReflectionCache.cache[1728820907] = method
                }
                (method as Method).invoke(null, applicationContext, checkValue, 32, argument) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Stores the new results in the same static field that the cached path reads.
            val resultHolder = ReflectionCache.loadClass(
                (45643 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                27 - ((Process.getThreadPriority(0) + 20) shr 6),
                156 - TextUtils.getTrimmedLength("")
            ) as Class<*>
            val source = fieldNameBytes
            val offsetSeed = (source[17] + 1).toByte()
            val lengthSeed = source[14]
            val resultField = arrayOfNulls<Any>(1)
            decodeMemberName(offsetSeed.toInt(), lengthSeed.toShort(), lengthSeed, resultField)
            resultHolder.getField(resultField[0] as String).set(null, results)
            // Takes the current reading again after the computation, so the validity window starts
            // after the work is done.
            val now: Long = try {
                val encryptedClass = charArrayOf()
                val classShift = (37 - ExpandableListView.getPackedPositionGroup(0L)).toByte()
                val classLength = (Process.myPid() shr 22) + 22
                val className = arrayOfNulls<Any>(1)
                decodeCipherString(encryptedClass, classShift, classLength, className)
                val clock = Class.forName(className[0] as String)
                val encryptedMethod = charArrayOf()
                val methodShift = (TextUtils.indexOf("", '0') + 63).toByte()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val methodLength = elapsedRealtime.compareTo(0L) + 14
                val methodName = arrayOfNulls<Any>(1)
                decodeCipherString(encryptedMethod, methodShift, methodLength, methodName)
                clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // The timestamp is written after the results. An exception between the two writes
            // leaves the previous timestamp in place.
            val timeHolder = ReflectionCache.loadClass(
                (MotionEvent.axisFromString("") + 45644).toChar(),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 27,
                156 - TextUtils.getTrimmedLength("")
            ) as Class<*>
            val timeSource = fieldNameBytes
            val timeOffsetSeed = (timeSource[8] + 1).toByte()
            val timeLengthSeed = (timeSource[17] + 1).toByte()
            val timeField = arrayOfNulls<Any>(1)
            decodeMemberName(timeOffsetSeed.toInt(), timeLengthSeed.toShort(), (timeLengthSeed.toInt() or 0x20).toByte(), timeField)
            timeHolder.getField(timeField[0] as String).set(null, now)
        }
        // Both entries must be IntArrays, and only their first elements are compared: index 1
        // gives the expected value and index 0 gives the actual one.
        val expected = (results!![1] as IntArray)[0]
        val actual = (results!![0] as IntArray)[0]
        // When the two differ, ChecksumMismatch is constructed with both values and 2. When they
        // match, nothing else happens.
        if (actual != expected) {
            ChecksumMismatch(actual, expected, 2)
        }
    }

    /**
     * These overrides only delegate to the superclass and add no behavior.
     */
    override fun getApplicationContext(): Context = super.getApplicationContext()

    override fun getBaseContext(): Context = super.getBaseContext()

    override fun getResources(): Resources = super.getResources()

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    /**
     * The byte arrays feed the three name decoders below. fieldNameBytes is also indexed directly
     * (8, 14, 17) to derive their seeds, and classNameBytes is indexed at 5.
     */
    companion object {
        @JvmField
        val methodNameBytes = byteArrayOf()

        @JvmField
        val methodNameSeed = 254

        @JvmField
        val fieldNameBytes = byteArrayOf()

        @JvmField
        val fieldNameSeed = 151

        private var classNameBytes = byteArrayOf()

        @JvmField
        val classNameSeed = 135

        private var cipherKey = '\ud45e'

        /**
         * A character table read by decodeCipherString. Its mapped copy is used only inside one
         * call, and this field itself is never reassigned.
         */
        private var cipherTable = charArrayOf()

        // Pairwise table cipher over the (reflectively decoded) character table, then XOR with a fixed mask
        private fun decodeCipherString(encrypted: CharArray, shift: Byte, length: Int, out: Array<Any?>) {
            // One mutable state object carries the pair index, the two characters, and the rows
            // and columns used by the branches below. The same object is passed to the reflective
            // helpers.
            val state = CipherState()
            var table = cipherTable
            val charDecoderKey = -438423915
            // Each table entry is mapped through a static int-to-Char method found by reflection
            // and cached under charDecoderKey. The mapped copy replaces the table only for this
            // call.
            if (table != null) {
                val tableSize = table.size
                val decodedTable = CharArray(tableSize)
                for (index in 0 until tableSize) {
                    val entry = table[index]
                    val decodedChar: Char = try {
                        var method = ReflectionCache.cache[charDecoderKey]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (47056 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                TextUtils.indexOf("", "") + 29,
                                183 - View.resolveSizeAndState(0, 0, 0)
                            ) as Class<*>
                            val lengthSeed: Byte = 0
                            val offsetSeed: Byte = lengthSeed
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(lengthSeed.toShort(), offsetSeed.toInt(), (offsetSeed + 1).toByte(), methodName)
                            method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache[charDecoderKey] = method
                        }
                        (method as Method).invoke(null, entry.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decodedChar
                }
                table = decodedTable
            }
            val key = cipherKey
            // cipherKey is mapped through the same cached method. The code of the result is used
            // below as the table's row width.
            val keyChar: Char = try {
                var method = ReflectionCache.cache[charDecoderKey]
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val scrollFriction1 = ViewConfiguration.getScrollFriction()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val owner = ReflectionCache.loadClass(
                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 47056).toChar(),
                        (if (scrollFriction1 > 0.0f) 1 else if (scrollFriction1 == 0.0f) 0 else -1) + 28,
                        uptimeMillis.compareTo(0L) + 182
                    ) as Class<*>
                    val lengthSeed: Byte = 0
                    val offsetSeed: Byte = lengthSeed
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(lengthSeed.toShort(), offsetSeed.toInt(), (offsetSeed + 1).toByte(), methodName)
                    method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache[charDecoderKey] = method
                }
                (method as Method).invoke(null, key.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val pairEnd: Int
            // For an odd length, the last character is decoded on its own by subtracting shift.
            // Pairs then cover only [0, pairEnd).
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (encrypted[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // A length of 1 or 0 skips the pair loop, leaving only the odd tail and the final XOR.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = encrypted[state.index]
                    state.second = encrypted[state.index + 1]
                    // Two equal characters are each decoded by simply subtracting shift, with no
                    // table lookup.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - shift).toChar()
                        decoded[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The branches below read the row and column fields of state after this
                        // call. Its return value, compared with colSecond, picks the first branch.
                        val located: Int = try {
                            val args = arrayOf<Any>(
                                state, state, keyChar.code, state, state, keyChar.code, state,
                                state, keyChar.code, state, state, keyChar.code, state
                            )
                            var method = ReflectionCache.cache[1083873589]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    (13856 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                    4 - Color.alpha(0),
                                    739 - TextUtils.getOffsetBefore("", 0)
                                ) as Class<*>
                                val lengthSeed: Byte = 0
                                val offsetSeed: Byte = lengthSeed
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(lengthSeed.toShort(), offsetSeed.toInt(), offsetSeed, methodName)
                                method = owner.getMethod(
                                    methodName[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.cache[1083873589] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (located == state.colSecond) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any>(
                                    state, state, keyChar.code, keyChar.code, state, state,
                                    keyChar.code, keyChar.code, state, keyChar.code, state
                                )
                                var method = ReflectionCache.cache[-1582679655]
                                if (method == null) {
                                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    val pointLength = PointF.length(0.0f, 0.0f)
                                    val owner = ReflectionCache.loadClass(
                                        ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 31212).toChar(),
                                        5 - elapsedRealtime.compareTo(0L),
                                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 565
                                    ) as Class<*>
                                    val lengthSeed: Byte = 0
                                    val offsetSeed: Byte = lengthSeed
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeMethodName(lengthSeed.toShort(), offsetSeed.toInt(), (offsetSeed.toInt() or 0x1a).toByte(), methodName)
                                    method = owner.getMethod(
                                        methodName[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.cache[-1582679655] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // In this branch the first index comes from a second reflective call,
                            // while the second index uses the second character's own row and
                            // column.
                            val secondIndex = state.rowSecond * keyChar.code + state.colSecond
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.rowFirst == state.rowSecond) {
                            // For two characters in the same row, each column moves one step left
                            // and wraps around. With width 5, column 0 becomes 4 and column 3
                            // becomes 2.
                            state.colFirst = (state.colFirst + keyChar.code - 1) % keyChar.code
                            state.colSecond = (state.colSecond + keyChar.code - 1) % keyChar.code
                            val firstIndex = state.rowFirst * keyChar.code + state.colFirst
                            val secondIndex = state.rowSecond * keyChar.code + state.colSecond
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise each character keeps its own row and takes the other's
                            // column. With width 5, rows 1 and 3 and columns 2 and 4 give indexes
                            // 9 and 17.
                            val firstIndex = state.rowFirst * keyChar.code + state.colSecond
                            val secondIndex = state.rowSecond * keyChar.code + state.colFirst
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (index in 0 until length) {
                // Every character, including the odd tail, is XORed with the fixed mask 0x359a as
                // the last step.
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        /**
         * Builds a byte string of length 28 - lengthSeed. It starts at 114 - valueSeed and adds
         * successive fieldNameBytes entries, the first one at index 34 - 3 * offsetSeed.
         */
        private fun decodeMemberName(offsetSeed: Int, lengthSeed: Short, valueSeed: Byte, out: Array<Any?>) {
            var current = 114 - valueSeed
            val source = fieldNameBytes
            // For the call with offsetSeed 10 and lengthSeed 24: position starts at 3, the length
            // is 4, and entries 4, 5 and 6 are added in turn.
            var position = 33 - offsetSeed * 3
            val length = 28 - lengthSeed
            val decoded = ByteArray(length)
            var last = length - 1
            var index: Int
            if (source == null) {
                val lastIndex = last
                last = lastIndex
                index = 0
                current = position + lastIndex
            } else {
                index = 0
            }
            while (true) {
                position++
                decoded[index] = current.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string's length
                    // equals the array's length.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                index++
                current += source[position]
            }
        }

        /**
         * Works like decodeMemberName over classNameBytes, but adds an extra 2 at each step. The
         * length is 16 - 2 * lengthSeed and reading starts at offsetSeed + 5.
         */
        private fun decodeReflectName(valueSeed: Int, offsetSeed: Byte, lengthSeed: Byte, out: Array<Any?>) {
            val source = classNameBytes
            var current = valueSeed + 105
            var position = offsetSeed + 4
            // For example, a lengthSeed of 3 gives a 10-byte result built from 9 source entries,
            // the first one at offsetSeed + 5.
            val length = 16 - lengthSeed * 2
            val decoded = ByteArray(length)
            val last = length - 1
            var index: Int
            if (source == null) {
                current = position + current + 2
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                decoded[index] = current.toByte()
                if (index == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                index++
                current = current + source[position] + 2
            }
        }

        /**
         * Builds the result by subtracting methodNameBytes entries from 120 - 2 * valueSeed. Its
         * length is 1 - 3 * lengthSeed.
         */
        private fun decodeMethodName(lengthSeed: Short, offsetSeed: Int, valueSeed: Byte, out: Array<Any?>) {
            // Every call shown passes lengthSeed 0. That makes the length 1, so the loop returns
            // after one write and never reads methodNameBytes.
            val length = 1 - lengthSeed * 3
            var position = 3 - offsetSeed * 4
            var current = 120 - valueSeed * 2
            val source = methodNameBytes
            val decoded = ByteArray(length)
            var index = -1
            val last = length - 1
            if (source == null) {
                index = -1
                current = -last + current
            }
            while (true) {
                index++
                position++
                decoded[index] = current.toByte()
                // Because the check comes before the source read, the last character is written
                // without reading one more entry past the end.
                if (index == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                current = -source[position] + current
            }
        }
    }
}

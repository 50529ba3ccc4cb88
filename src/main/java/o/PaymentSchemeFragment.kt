/*
 * Shows the repayment scheme of one loan. onViewCreated reads the portfolio type, loan type, loan
 * id and ribbon from the arguments and sets the layout and view visibility from them. It then
 * attaches two lists, wires the click handlers and asks the shared view model for the scheme.
 * Results come back through the view model's event streams in observeData, which write summary
 * amounts, fill the installment list and supply the poa links. Both adapters read typePortfolio,
 * loanType or poaLinks while binding rows, so those fields must be set before items arrive. Every
 * view access goes through bindingOf, so createBinding must have run first.
 */
package o

import app.ContainerLayout

import id.melsano.core.base.BaseViewModel

import androidx.viewbinding.ViewBindings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.core.utils.GeneralRecyclerViewBindingAdapter
import id.melsano.core.utils.convertDate
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.orEmptyData
import id.melsano.model.response.Repayment
import id.melsano.ui.portofolio.loan.detail.RepaymentDateState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PaymentSchemeFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel scopes this view model to the host activity rather than to this
     * fragment, so its loaded data and loading flag are not tied to this fragment's view.
     */
    private val viewModel: PaymentSchemePortfolioViewModel by sharedViewModel()

    /**
     * Each installment row is built from the fragment's fields at bind time. An ongoing portfolio
     * shows the ongoing sub-layout and hides the installment-type label, and any other type shows
     * the active sub-layout. Amounts pass through toLong before IDR formatting, and a null amount
     * leaves the text null, so the TextView shows nothing. The status icon takes the first
     * drawable only when the status is not "NOT_PAID" and the portfolio is not ongoing. For
     * example, a "PAID" row in an active portfolio gets the first drawable, and any row in an
     * ongoing portfolio gets the second.
     */
    private val repaymentAdapter by lazy {
        GeneralRecyclerViewBindingAdapter<Repayment, RepaymentItemBinding>(
            diffCallback,
            { RepaymentItemBinding.inflate(LayoutInflater.from(it.context), it) },
            bind = { installment, binding, _ ->
                val isOngoing = typePortfolio == "ongoing_portfolio"
                binding.layoutOngoing.parent.isVisible = isOngoing
                binding.layoutActive.parent.isVisible = !isOngoing
                binding.tvDueDate.text = installment.repaymentDueDate?.convertDate(toFormat = "dd MMM yyyy")
                binding.tvInterestAmount.text =
                    installment.interestAmount?.toLong()
                        ?.let { CurrencyFormat.formatToDisplayIdr(binding.root.context, it) }
                binding.layoutActive.tvPrincipalAmount.text =
                    installment.principalAmount?.toLong()
                        ?.let { CurrencyFormat.formatToDisplayIdr(binding.layoutActive.root.context, it) }
                binding.layoutActive.tvRepaymentAmount.text =
                    installment.repaymentAmount?.toLong()
                        ?.let { CurrencyFormat.formatToDisplayIdr(binding.layoutActive.root.context, it) }
                binding.layoutActive.tvTaxAmount.text =
                    installment.taxAmount?.toLong()
                        ?.let { CurrencyFormat.formatToDisplayIdr(binding.layoutActive.root.context, it) }
                binding.layoutActive.tvServiceFee.text =
                    installment.serviceFee?.toLong()
                        ?.let { CurrencyFormat.formatToDisplayIdr(binding.layoutActive.root.context, it) }
                AppUtils.bindStatus(
                    binding.layoutActive.tvStatusLeft,
                    binding.layoutActive.root.context,
                    installment.status.orEmptyData()
                )
                binding.layoutOngoing.tvAmount.text =
                    installment.principalAmount?.toLong()
                        ?.let { CurrencyFormat.formatToDisplayIdr(binding.root.context, it) }
                AppUtils.bindStatus(
                    binding.layoutOngoing.tvStatus,
                    binding.root.context,
                    installment.status.orEmptyData()
                )
                binding.tvInstallmentTitle.text =
                    if (loanType == "ecommerce")
                        getString(2132020316, installment.number.toString())
                    else
                        getString(2132020355, installment.number.toString())
                binding.ivStatus.setImageDrawable(
                    if (installment.status != "NOT_PAID" && !isOngoing) requireActivity().getDrawableCompat(
                        2131234927
                    )
                    else requireActivity().getDrawableCompat(2131234929)
                )
                binding.tvInstallmentType.isVisible = !isOngoing
                when (viewModel.getRepaymentDateState(installment)) {
                    // The label text and colour come from getRepaymentDateState. They are filled
                    // even for ongoing portfolios, where the label is hidden. States not named in
                    // these branches fall to else and leave the text and colour the view already
                    // had.
                    RepaymentDateState.LATE -> {
                        binding.tvInstallmentType.text = getString(2132020317)
                        binding.tvInstallmentType.setTextColor(requireContext().getColorCompat(2131100629))
                    }

                    RepaymentDateState.CURRENT_INSTALLMENT -> {
                        binding.tvInstallmentType.text = getString(2132020308)
                        binding.tvInstallmentType.setTextColor(requireContext().getColorCompat(2131099677))
                    }

                    RepaymentDateState.NOT_PAID -> {
                        binding.tvInstallmentType.text =
                            getString(2132020411)
                        binding.tvInstallmentType.setTextColor(
                            requireContext().getColorCompat(2131099729)
                        )
                    }

                    // A paid installment shows its actual repaymentDate in dd MMM yyyy form inside
                    // the string. A null date passes null as the format argument.
                    RepaymentDateState.PAID -> {
                        binding.tvInstallmentType.text =
                            getString(
                                2132020354,
                                installment.repaymentDate?.convertDate(toFormat = "dd MMM yyyy")
                            )
                        binding.tvInstallmentType.setTextColor(
                            requireContext().getColorCompat(2131099729)
                        )
                    }

                    else -> Unit
                }
            }
        )
    }

    /**
     * Lists every poa link after the first and numbers the rows from 1. The border is hidden on
     * the row at poaLinks.lastIndex - 1, which is the adapter's last row because the adapter holds
     * poaLinks.drop(1). For example, with four links the adapter has three rows at positions 0 to
     * 2, and 3 - 1 = 2 hides the border under the third row. A click sends a link containing
     * ".pdf" (case-sensitive) to WebActivity as pdf_url and any other link as web_url. So a link
     * ending in ".PDF" goes as web_url.
     */
    private val poaAdapter by lazy {
        GeneralRecyclerViewBindingAdapter<String, PoaItemBinding>(
            diffCallback,
            inflate@{ parent ->
                val view = LayoutInflater.from(parent.context).inflate(2131558906, parent, false)
                // Starts as the border id, so a failed border lookup skips the if block and
                // reports border.
                var missingId = R.id.border
                val border = ViewBindings.findChildViewById<View>(view, R.id.border)
                if (border != null) {
                    // The cast throws ClassCastException if the inflated root is not a
                    // ContainerLayout.
                    val root = view as ContainerLayout
                    val tvNumber = ViewBindings.findChildViewById<TextView>(view, R.id.tv_number)
                    if (tvNumber != null) {
                        // tv_see_poa is only checked for presence; the binding keeps just the
                        // root, the border and the number view.
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_see_poa) != null) {
                            return@inflate PoaItemBinding(root, border, tvNumber)
                        }
                        missingId = R.id.tv_see_poa
                    } else {
                        missingId = R.id.tv_number
                    }
                }
                // Reached when any of the three views is missing, and missingId names the first
                // one not found.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            },
            bind = { _, binding, position ->
                binding.border.isInvisible = position == poaLinks.lastIndex - 1
                binding.tvNumber.text = (position + 1).toString()
            },
            onItemClick = { poa, _, _ ->
                val isSingleFile = poa.contains(".pdf", false)
                val bundle = bundleOf(
                    (if (isSingleFile) "pdf_url" else "web_url") to poa,
                    "web_page" to getString(2132020405)
                )
                val intent = Intent(requireContext(), WebActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        )
    }

    /**
     * Compared against "ongoing_portfolio", "active_portfolio", "late_portfolio" and
     * "done_portfolio". Any other value, including the empty default, makes all four checks false.
     */
    private var typePortfolio: String = ""
    /**
     * Stays 0 when the arguments lack loan_id, because Bundle.getInt defaults to 0, and 0 is then
     * sent to the view model as is.
     */
    private var loanId: Int = 0
    /**
     * Only the value "ecommerce" changes behaviour: it selects the row title string and, together
     * with ribbon, the viewFlipper child.
     */
    private var loanType: String = ""
    private var ribbon: String = ""
    var repayments: List<Repayment>? = null
    /**
     * Index 0 is opened by tvSeePoa; the remaining links feed poaAdapter.
     */
    var poaLinks: List<String> = emptyList()

    // Looks up every required view in order and reports the id of the first one that is missing
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): LayoutBinding {
        // Not attached to parent here; the returned root is handed back to the fragment machinery.
        val view = inflater.inflate(2131558736, parent, false)
        // A successful pass leaves createBinding directly through the non-local return at the end,
        // so this run block only ever yields the id of a missing view.
        val missingId = run {
            // Lookups whose result is discarded, such as this one, card_detail_payment and the
            // calendar images, still make the layout fail fast if the view is absent.
            ViewBindings.findChildViewById<View>(view, R.id.border) ?: return@run R.id.border
            val btnRefresh = ViewBindings.findChildViewById<Button>(view, R.id.btn_refresh)
                ?: return@run R.id.btn_refresh
            ViewBindings.findChildViewById<CardContainer>(view, R.id.card_detail_payment)
                ?: return@run R.id.card_detail_payment
            ViewBindings.findChildViewById<ImageView>(view, R.id.imv_calendar)
                ?: return@run R.id.imv_calendar
            ViewBindings.findChildViewById<ImageView>(view, R.id.imv_calendar_2)
                ?: return@run R.id.imv_calendar_2
            ViewBindings.findChildViewById<ContainerLayout>(view, R.id.interest_info_container)
                ?: return@run R.id.interest_info_container
            ViewBindings.findChildViewById<ImageView>(view, R.id.iv_info)
                ?: return@run R.id.iv_info
            val ivToggleInterestInfo = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_toggle_interest_info)
                ?: return@run R.id.iv_toggle_interest_info
            val layoutLate = ViewBindings.findChildViewById<ContainerLayout>(view, R.id.layout_late)
                ?: return@run R.id.layout_late
            val layoutOngoing = ViewBindings.findChildViewById<ContainerLayout>(view, R.id.layout_ongoing)
                ?: return@run R.id.layout_ongoing
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
                ?: return@run R.id.progress_bar
            val rvPaymentScheme = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_payment_scheme)
                ?: return@run R.id.rv_payment_scheme
            val rvPoa = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_poa)
                ?: return@run R.id.rv_poa
            val textAdminFee = ViewBindings.findChildViewById<TextView>(view, R.id.text_admin_fee)
                ?: return@run R.id.text_admin_fee
            val textAmountPaid = ViewBindings.findChildViewById<TextView>(view, R.id.text_amount_paid)
                ?: return@run R.id.text_amount_paid
            val textDesc = ViewBindings.findChildViewById<TextView>(view, R.id.text_desc)
                ?: return@run R.id.text_desc
            ViewBindings.findChildViewById<TextView>(view, R.id.text_due_date)
                ?: return@run R.id.text_due_date
            ViewBindings.findChildViewById<TextView>(view, R.id.text_payment_active)
                ?: return@run R.id.text_payment_active
            ViewBindings.findChildViewById<TextView>(view, R.id.text_payment_title)
                ?: return@run R.id.text_payment_title
            ViewBindings.findChildViewById<TextView>(view, R.id.text_principal_amount)
                ?: return@run R.id.text_principal_amount
            ViewBindings.findChildViewById<TextView>(view, R.id.text_return_amount)
                ?: return@run R.id.text_return_amount
            val textStatus = ViewBindings.findChildViewById<TextView>(view, R.id.text_status)
                ?: return@run R.id.text_status
            val textStatusLeft = ViewBindings.findChildViewById<TextView>(view, R.id.text_status_left)
                ?: return@run R.id.text_status_left
            val textTax23 = ViewBindings.findChildViewById<TextView>(view, R.id.text_tax_23)
                ?: return@run R.id.text_tax_23
            val tvAdminFee = ViewBindings.findChildViewById<TextView>(view, R.id.tv_admin_fee)
                ?: return@run R.id.tv_admin_fee
            val tvDueDate = ViewBindings.findChildViewById<TextView>(view, R.id.tv_due_date)
                ?: return@run R.id.tv_due_date
            val tvInterestAmount = ViewBindings.findChildViewById<TextView>(view, R.id.tv_interest_amount)
                ?: return@run R.id.tv_interest_amount
            val tvInterestInfoDesc = ViewBindings.findChildViewById<TextView>(view, R.id.tv_interest_info_desc)
                ?: return@run R.id.tv_interest_info_desc
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_interest_info_title)
                ?: return@run R.id.tv_interest_info_title
            val tvPaidAmount = ViewBindings.findChildViewById<TextView>(view, R.id.tv_paid_amount)
                ?: return@run R.id.tv_paid_amount
            val tvPrincipalAmount = ViewBindings.findChildViewById<TextView>(view, R.id.tv_principal_amount)
                ?: return@run R.id.tv_principal_amount
            val tvSeePoa = ViewBindings.findChildViewById<TextView>(view, R.id.tv_see_poa)
                ?: return@run R.id.tv_see_poa
            val tvStatus = ViewBindings.findChildViewById<TextView>(view, R.id.tv_status)
                ?: return@run R.id.tv_status
            val tvStatusLeft = ViewBindings.findChildViewById<TextView>(view, R.id.tv_status_left)
                ?: return@run R.id.tv_status_left
            val tvTax23 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_tax_23)
                ?: return@run R.id.tv_tax_23
            val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                ?: return@run R.id.tv_title
            val tvTitlePaid = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_paid)
                ?: return@run R.id.tv_title_paid
            val tvTotalPayment = ViewBindings.findChildViewById<TextView>(view, R.id.tv_total_payment)
                ?: return@run R.id.tv_total_payment
            val tvViewAll = ViewBindings.findChildViewById<TextView>(view, R.id.tv_view_all)
                ?: return@run R.id.tv_view_all
            val viewFlipper = ViewBindings.findChildViewById<ViewFlipper>(view, R.id.view_flipper)
                ?: return@run R.id.view_flipper
            val viewFlipperLoanType = ViewBindings.findChildViewById<ViewFlipper>(view, R.id.view_flipper_loan_type)
                ?: return@run R.id.view_flipper_loan_type
            // Arguments are positional, so their order must match the PaymentSchemeBinding
            // constructor exactly.
            return PaymentSchemeBinding(
                view as ContainerLayout, btnRefresh, ivToggleInterestInfo,
                layoutLate, layoutOngoing, progressBar, rvPaymentScheme, rvPoa,
                textAdminFee, textAmountPaid, textDesc, textStatus, textStatusLeft,
                textTax23, tvAdminFee, tvDueDate, tvInterestAmount, tvInterestInfoDesc,
                tvPaidAmount, tvPrincipalAmount, tvSeePoa, tvStatus, tvStatusLeft,
                tvTax23, tvTitle, tvTitlePaid, tvTotalPayment, tvViewAll,
                viewFlipper, viewFlipperLoanType
            )
        }
        // For example, if imv_calendar is absent, missingId is R.id.imv_calendar and the message
        // names that resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The !! throws NullPointerException when no binding is held, such as before the view exists.
     * The cast holds because createBinding only returns a PaymentSchemeBinding.
     */
    private fun bindingOf() = binding!! as PaymentSchemeBinding

    /**
     * The parameter shadows the viewModel field, so this observes the loading flag of whichever
     * view model is passed in.
     */
    override fun observeViewModel(viewModel: BaseViewModel) {
        viewModel.loading.observeValue {
            bindingOf().progressBar.isVisible = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, the fields keep their defaults and this whole block, including the
        // viewFlipper choice, is skipped.
        arguments?.let {
            typePortfolio = it.getString("type_portfolio").orEmpty()
            loanType = it.getString("loan_type").orEmpty()
            loanId = it.getInt("loan_id")
            ribbon = it.getString("ribbon").orEmpty()

            // For example, loan type "ecommerce" with any other ribbon shows child 1 and skips the
            // per-type visibility below. A "Micro Productive Loan" ribbon takes the else branch
            // even for ecommerce.
            if (loanType == "ecommerce" && ribbon != "Micro Productive Loan") {
                bindingOf().viewFlipper.displayedChild = 1
            } else {
                bindingOf().viewFlipper.displayedChild = 0

                val isOngoing = typePortfolio == "ongoing_portfolio"
                val isActive = typePortfolio == "active_portfolio"
                val isLate = typePortfolio == "late_portfolio"
                val isPaid = typePortfolio == "done_portfolio"

                // isInvisible keeps the view's space while hidden, whereas isVisible = false
                // removes it. For "late_portfolio", layoutLate and tvTitle show, layoutOngoing is
                // invisible and tvTitlePaid is gone.
                bindingOf().layoutLate.isInvisible = isOngoing || isActive
                bindingOf().layoutOngoing.isInvisible = isLate || isPaid
                bindingOf().textAmountPaid.isInvisible = isOngoing
                bindingOf().tvPaidAmount.isInvisible = isOngoing
                bindingOf().textStatus.isVisible = isOngoing
                bindingOf().tvStatus.isVisible = isOngoing
                bindingOf().textTax23.isVisible = !isOngoing
                bindingOf().tvTax23.isVisible = !isOngoing
                bindingOf().tvAdminFee.isVisible = !isOngoing
                bindingOf().textAdminFee.isVisible = !isOngoing
                bindingOf().tvStatusLeft.isVisible = !isOngoing
                bindingOf().textStatusLeft.isVisible = !isOngoing
                bindingOf().tvTitle.isInvisible = !isLate
                bindingOf().tvTitlePaid.isVisible = isPaid
            }
        }

        // Each tap flips the description's visibility, then picks the icon from the new state so
        // the icon matches what is shown.
        onClick(bindingOf().ivToggleInterestInfo) {
            bindingOf().tvInterestInfoDesc.isVisible = !bindingOf().tvInterestInfoDesc.isVisible
            val icon = if (bindingOf().tvInterestInfoDesc.isVisible)
                requireActivity().getDrawableCompat(2131234849)
            else
                requireActivity().getDrawableCompat(2131234832)
            bindingOf().ivToggleInterestInfo.setImageDrawable(icon)
        }

        // This is the first access to both lazy adapters, so they are created after the argument
        // fields above are set.
        bindingOf().rvPaymentScheme.adapter = repaymentAdapter
        bindingOf().rvPaymentScheme.layoutManager = LinearLayoutManager(requireActivity())
        bindingOf().rvPoa.adapter = poaAdapter
        bindingOf().rvPoa.layoutManager = LinearLayoutManager(requireActivity())

        // Always opens the first link as web_url, without the ".pdf" check the row click uses.
        // poaLoaded hides this view when there are no links.
        onClick(bindingOf().tvSeePoa) {
            val bundle = bundleOf(
                "web_url" to poaLinks[0],
                "web_page" to getString(2132020405)
            )
            val intent = Intent(requireContext(), WebActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        // Repeats the initial request with the same loanType and loanId read from the arguments.
        onClick(bindingOf().btnRefresh) {
            viewModel.getDetailPortfolioRepaymentScheme(loanType, loanId)
        }

        // Both texts get the same string for every portfolio type except ongoing, which keeps the
        // layout's own text.
        if (typePortfolio != "ongoing_portfolio") {
            bindingOf().tvInterestInfoDesc.text = getString(2132020310)
            bindingOf().textDesc.text = getString(2132020310)
        }

        // Requested only after the adapters and handlers are attached, so results are shown as
        // soon as observeData subscribes.
        viewModel.getDetailPortfolioRepaymentScheme(loanType, loanId)

        observeData()
    }

    private fun observeData() {
        with(viewModel) {
            bindViewModel(this)

            // Each handler acts only when getContentIfNotHandled returns true; null or false
            // changes nothing. This one writes all five summary amounts from loanSummary at once.
            summaryLoaded.observeValue { event ->
                event?.getContentIfNotHandled()?.let { state ->
                    if (state) {
                        bindingOf().tvAdminFee.text =
                            loanSummary?.loanOriginationFee?.toLong()
                                ?.let { CurrencyFormat.formatToDisplayIdr(bindingOf().root.context, it) }
                        bindingOf().tvPaidAmount.text =
                            loanSummary?.paidAmount?.toLong()
                                ?.let { CurrencyFormat.formatToDisplayIdr(bindingOf().root.context, it) }
                        bindingOf().tvInterestAmount.text =
                            loanSummary?.interestAmount?.toLong()
                                ?.let { CurrencyFormat.formatToDisplayIdr(bindingOf().root.context, it) }
                        bindingOf().tvTotalPayment.text =
                            loanSummary?.totalPayment?.toLong()
                                ?.let { CurrencyFormat.formatToDisplayIdr(bindingOf().root.context, it) }
                        bindingOf().tvTax23.text =
                            loanSummary?.taxAmount?.toLong()
                                ?.let { CurrencyFormat.formatToDisplayIdr(bindingOf().root.context, it) }
                    }
                }
            }

            repaymentsLoaded.observeValue { event ->
                event?.getContentIfNotHandled()?.let { state ->
                    if (state) {
                        // The list is replaced even when empty, so an earlier list is cleared.
                        repaymentAdapter.setItems(repayments.orEmpty())

                        // These settings override the invisibility set in onViewCreated. For
                        // example, an active portfolio with repayments gets layoutLate visible
                        // here, while an ongoing one hides the list entirely.
                        if (!repayments.isNullOrEmpty()) {
                            val isOngoing = typePortfolio == "ongoing_portfolio"
                            bindingOf().run {
                                layoutLate.isVisible = !isOngoing
                                rvPaymentScheme.isGone = isOngoing
                            }
                        } else {
                            // With no repayments, both summary layouts and the list are removed
                            // rather than left invisible.
                            bindingOf().layoutOngoing.isVisible = false
                            bindingOf().layoutLate.isVisible = false
                            bindingOf().rvPaymentScheme.isVisible = false
                        }
                    }
                }
            }

            poaLoaded.observeValue { event ->
                event?.getContentIfNotHandled()?.let { state ->
                    if (state) {
                        // Stored before any row is bound, because the poa row binder and the
                        // tvSeePoa click read this field.
                        poaLinks = detailPortfolioV2?.poaLinks.orEmpty()

                        if (detailPortfolioV2?.poaLinks.isNullOrEmpty()) {
                            bindingOf().rvPoa.isGone = true
                            bindingOf().tvSeePoa.isGone = true
                        } else {
                            // The else branch already guarantees a non-empty list, so this always
                            // resolves to visible.
                            bindingOf().tvSeePoa.isVisible = detailPortfolioV2?.poaLinks?.isNotEmpty() ?: false
                            bindingOf().rvPoa.isVisible = true
                        }
                        // Only the links after the first go to the list. With exactly one link,
                        // rvPoa is made visible but setItems is not called.
                        if (poaLinks.size >= 2)
                            poaAdapter.setItems(poaLinks.drop(1))
                    }
                }
            }

            // Refreshes just the total payment from the current loanSummary, independently of
            // summaryLoaded.
            totalPaymentLoaded.observeValue { event ->
                event?.getContentIfNotHandled()?.let { state ->
                    if (state) {
                        bindingOf().tvTotalPayment.text = loanSummary?.totalPayment?.toLong()
                            ?.let { CurrencyFormat.formatToDisplayIdr(bindingOf().root.context, it) }
                    }
                }
            }

            // Refreshes just the admin fee from loanOriginationFee, using the same formatting as
            // the summary handler.
            adminFeeLoaded.observeValue { event ->
                event?.getContentIfNotHandled()?.let { state ->
                    if (state) {
                        bindingOf().tvAdminFee.text = loanSummary?.loanOriginationFee?.toLong()
                            ?.let { CurrencyFormat.formatToDisplayIdr(bindingOf().root.context, it) }
                    }
                }
            }

            // Refreshes just the tax field from loanSummary.taxAmount; a null amount leaves the
            // text null.
            taxLoaded.observeValue { event ->
                event?.getContentIfNotHandled()?.let { state ->
                    if (state) {
                        bindingOf().tvTax23.text = loanSummary?.taxAmount?.toLong()
                            ?.let { CurrencyFormat.formatToDisplayIdr(bindingOf().root.context, it) }
                    }
                }
            }
        }
    }
}

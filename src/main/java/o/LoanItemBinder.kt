/*
 * Fills the shared loan row binding from a different model on each of four screens, choosing the
 * path by the runtime type of the host given to the constructor. The three-argument form takes an
 * item and a position. It sends history hosts to bindYear, dashboard hosts to bindNearestMaturity
 * and every other host to bindCompare. The two-argument form is the marketplace path and reads the
 * fragment for strings, drawables and formatting.
 */
package o

import android.view.View
import app.payment.LoanSummary
import id.melsano.core.utils.convertDate
import id.melsano.core.utils.ellipsize
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.getFontCompat
import id.melsano.core.utils.gone
import id.melsano.core.utils.orEmptyData
import id.melsano.core.utils.setSpannableText
import id.melsano.core.utils.visible
import id.melsano.model.response.MarketplaceLoanModel
import id.melsano.model.response.NearestMaturity
import java.util.Locale
import kotlin.math.abs
import kotlin.math.absoluteValue

/**
 * Binds one row for the screen it was built on: a year and its LoanSummary for
 * LoanHistoryActivity, a nearest-maturity item for HomeDashboardFragment, a loan for
 * LoanCompareActivity, or (as a two-argument function) a loan row for AvailableMarketplaceFragment.
 * Nullable numbers fall back to 0 and missing text to "-" or the empty-data value.
 */
internal class LoanItemBinder private constructor(private val host: Any) :
    (Any?, LoanItemBinding, Int) -> Unit, (MarketplaceLoanModel, LoanItemBinding) -> Unit {

    /**
     * The private primary constructor takes Any, so these four overloads are the only way to build
     * one.
     */
    constructor(activity: LoanHistoryActivity) : this(activity as Any)

    constructor(fragment: HomeDashboardFragment) : this(fragment as Any)

    constructor(activity: LoanCompareActivity) : this(activity as Any)

    constructor(fragment: AvailableMarketplaceFragment) : this(fragment as Any)

    /**
     * The casts are unchecked: only the outer type is tested here, so a Pair holding other types
     * fails with ClassCastException later, where its parts are read. The position argument is
     * ignored by every path.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?, binding: LoanItemBinding, position: Int) {
        // Any host that is neither of the first two is cast to LoanCompareActivity, so an
        // AvailableMarketplaceFragment host throws ClassCastException here and must use the
        // two-argument invoke.
        when (host) {
            is LoanHistoryActivity -> bindYear(host, item as Pair<String, LoanSummary>, binding)
            is HomeDashboardFragment -> bindNearestMaturity(host, item as NearestMaturity, binding)
            else -> bindCompare(host as LoanCompareActivity, item as MarketplaceLoanModel, binding)
        }
    }

    /**
     * Fills a yearly summary row: amounts go through AmountFormatter and counts through format
     * strings.
     */
    private fun bindYear(activity: LoanHistoryActivity, year: Pair<String, LoanSummary>, binding: LoanItemBinding) {
        val model = year.second

        val context = activity
        val tvInfoOntimeLoan = binding.tvInfoOntimeLoan

        // Year
        binding.tvYear.text = year.first

        // Text Total Loan Amount
        binding.tvLoanTotalLoanAmount.text = AmountFormatter.format(context, model.totalLoanAmount)

        // Text Total Loan
        binding.tvTotalLoanAmount.text = context.getString(2132019612, model.totalLoanCount.toString())

        // Text Total Ontime Loan
        binding.tvTotalOntimeLoan.text = AmountFormatter.format(context, model.ontimeLoanAmount)

        // Text Ontime Loan
        val ontimeLoanInfo = context.getString(2132019609, model.ontimeLoanCount.toString(), model.totalLoanCount.toString())
        // The info string gets the on-time count and the total count as arguments, e.g. 3 and 5
        // for three on-time loans out of five.
        tvInfoOntimeLoan.text = ontimeLoanInfo
        val textTypeface =  model.ontimeLoanCount.toString()

        // Passes the on-time count with a color and a font and takes no text of its own, so it
        // relies on the text already set in the view and must stay after that assignment.
        tvInfoOntimeLoan.setSpannableText(
            arraySpannable = listOf(SpannableModel(textTypeface, getColorCompat(context, 2131100575), getFontCompat(context, 2131296256)))
        )
    }

    /**
     * Amounts are cut to whole numbers with toLong before formatting; a null amount makes the let
     * chain yield null, which is assigned as the text.
     */
    private fun bindNearestMaturity(fragment: HomeDashboardFragment, item: NearestMaturity, binding: LoanItemBinding) {
        binding.borrowerName.text = item.borrowerInitial
        binding.investmentAmount.text = item.investmentAmount?.toLong()
            ?.let { fragment.requireActivity().format(it) }
        binding.interestAmount.text = item.interestAmount?.toLong()
            ?.let { fragment.requireActivity().format(it) }
        binding.loanNumber.text = item.loanNumber

        // Example: countdown -3 gives the first string with "3", 4 gives the second with "4", and
        // 0 the third; a null countdown leaves the field as it was.
        item.countdown?.toInt()?.let { days ->
            val countdownText = when {
                days < 0 -> fragment.getString(2132018950, abs(days).toString())
                days > 0 -> fragment.getString(2132019097, days.toString())
                else -> fragment.getString(2132018481)
            }
            binding.countdown.text = countdownText
        }

        // Only loan type 2 rewrites the type title and description; any other or null type leaves
        // whatever text those views already hold.
        item.loanType?.takeIf { it.toInt() == 2 }?.run {
            binding.loanTypeTitle.text = fragment.getString(2132018406)
            binding.loanTypeDescription.text = fragment.getString(2132018421)
        }
    }

    /**
     * Fills a comparison row; the loan amount defaults to 1 where it is a divisor.
     */
    private fun bindCompare(activity: LoanCompareActivity, loan: MarketplaceLoanModel, binding: LoanItemBinding) {
    val context = activity
    val img = binding.tvRibbon
    img.setText(loan.ribbon.text.orEmptyData())
    binding.tvBorrowerName.setText(loan.borrowerName.orEmptyData())
    // A null industry shows "-"; others pass through ellipsize(15).
    val borrowerIndustry = loan.borrowerIndustry?.ellipsize(15) ?: "-"
    binding.tvBorrowerIndustry.setText(borrowerIndustry)
    val paymentType = LoanViewUtils.paymentTypeLabel(loan.paymentType?.toInt() ?: 0, context)
    binding.paymentMethod.setText(paymentType)
    // The loan amount is kept as a Long.
    val totalLoanAmount = loan.loanAmount?.toLong() ?: 0L
    val root = binding.root
    binding.tvLoanAmount.setText(context.format(totalLoanAmount))
    val totalInvestedAmount = (loan.loanAmountInvested?.toLong() ?: 0L).toDouble()
    // The invested share in whole percent, truncated: 2,500,000 invested of 10,000,000 gives 25. A
    // zero loan amount makes the quotient NaN or infinite, which toInt turns into 0 or
    // Int.MAX_VALUE.
    binding.pbFunding.setProgress((totalInvestedAmount / (loan.loanAmount?.toLong() ?: 1L) * 100.0).toInt())
    val availableAmount = (loan.availableFundingAmount?.toLong() ?: 0L).toDouble()
    // Remaining funding is shown as "funded", in billions, in millions or as a plain amount
    val totalAmount = when {
      availableAmount == 0.0 -> context.getString(2132019347)
      availableAmount > 1E09 -> context.getString(2132017232, (availableAmount / 1E09).toInt().toString())
      availableAmount > 1E06 -> context.getString(2132019760, (availableAmount / 1E06).toInt().toString())
      else -> AmountFormatter.formatAmount(availableAmount.toInt(), context)
    }
    binding.tvAvailableFunding.setText(totalAmount)
    val dueDate = loan.loanDueDate.convertDate("dd MMM yyyy", locale = Locale("en"))
    binding.tvDueDate.setText(dueDate)
    // abs turns a negative remaining day count positive, e.g. -2 shows "2".
    val leftDays = context.getString(2132017980, abs(loan.remainingListingDay?.toInt() ?: 0).toString())
    binding.tvRemainingDays.setText(leftDays)
    val lenderInvestAmount = loan.lenderInvestAmount
    val tvLoanDesc = binding.tvLoanDesc
    // Only a positive invested amount shows the description; a null or zero amount hides it with
    // gone().
    if (lenderInvestAmount != null && lenderInvestAmount.toLong() > 0.0) {
      tvLoanDesc.visible()
      val investedText = AmountFormatter.formatInvestAmount(root.context, lenderInvestAmount.toLong())
      tvLoanDesc.setText(context.getString(2132019117, investedText))
    } else {
      tvLoanDesc.gone()
    }
    val tenorType = loan.loanTenor?.type
    // "D" tenors are counted in days, all others in months
    val tenor = if ((tenorType ?: "") == "D") {
      context.getString(2132018969, (loan.loanTenor?.count?.toInt() ?: 0).toString())
    } else {
      context.getString(2132018970, (loan.loanTenor?.count?.toInt() ?: 0).toString())
    }
    binding.tvTenor.setText(tenor)
    // The annual rate is truncated before labeling, so 12.9 shows as "12".
    val amount = LoanViewUtils.rateLabel(context, (loan.ratePA?.toDouble() ?: 0.0).toInt().toString())
    binding.tvRate.setText(amount)
    LoanViewUtils.setLoanGradeImage(binding.ivLoanGrade, loan.loanGrade, context)
    val imgLabelMicroLoan = binding.ivMicroLabel
    // One flag picks the ribbon background and the label image together.
    if (loan.isMicroProductiveLoan) {
      img.setBackground(context.getDrawableCompat(2131235279))
      imgLabelMicroLoan.setImageDrawable(context.getDrawableCompat(2131235074))
    } else {
      img.setBackground(context.getDrawableCompat(2131235278))
      imgLabelMicroLoan.setImageDrawable(context.getDrawableCompat(2131234874))
    }
    val boot = binding.cbLoan
    boot.setChecked(loan.isChecked)
    // The checked state drives both the checkbox and the row background.
    val background = if (loan.isChecked) context.getDrawableCompat(2131235385)
        else context.getDrawableCompat(2131235436)
    binding.layoutItem.setBackground(background)
    // Exactly one of cbLoan and cbDisabled is visible, depending on isClickable.
    boot.setVisibility(if (loan.isClickable) View.VISIBLE else View.GONE)
    binding.cbDisabled.setVisibility(if (loan.isClickable) View.GONE else View.VISIBLE)
  }

    /**
     * The host must be an AvailableMarketplaceFragment or the cast throws ClassCastException.
     * Inside the nested scopes, unqualified names are looked up on the fragment first, then the
     * loan, then the binding.
     */
    override fun invoke(loan: MarketplaceLoanModel, binder: LoanItemBinding) {
        val fragment = host as AvailableMarketplaceFragment
        with(binder) {
            tvRibbon.text = loan.ribbon.text.orEmptyData()

            with(loan) {
                // requireActivity and requireContext throw IllegalStateException when the fragment
                // is not attached, so rows must be bound while it is.
                fragment.run {
                    tvBorrowerName.text = borrowerName.orEmptyData()
                    tvIndustry.text = borrowerIndustry ?: "-"
                    paymentMethod.text =
                        paymentTypeText(paymentType?.toInt() ?: 0, requireContext())
                    borrowerName.orEmptyData().let { tvBorrowerName.text = it }
                    // The industry text ends as the ellipsize(15) result, or "-" when the industry
                    // is null.
                    borrowerIndustry?.ellipsize(15).let { tvIndustry.text = it ?: "-" }
                    paymentMethod.text =
                        paymentTypeText(paymentType?.toInt() ?: 0, requireContext())
                    tvLoanAmount.text =
                        requireActivity().format(loanAmount?.toLong() ?: 0L)

                    // Same truncated percentage as the comparison row: 1,000,000 invested of
                    // 4,000,000 gives 25.
                    progressBar.progress =
                        ((loanAmountInvested?.toLong()?.toDouble()
                            ?: 0.0) / (loanAmount?.toLong()?.toDouble()
                            ?: 1.0) * 100).toInt()

                    // Unlike the comparison row, there is no billion or million scaling: a nonzero
                    // remainder is the formatted full amount followed by a suffix string.
                    tvFundedStatus.text =
                        (availableFundingAmount?.toLong() ?: 0L).toDouble().let {
                            if (it == 0.0) {
                                getString(2132019347)
                            } else {
                                "${requireActivity().format(it.toLong())} ${
                                    getString(
                                        2132021153
                                    )
                                }"
                            }
                        }

                    tvDueDate.text = loanDueDate.convertDate(pattern = "dd MMM yyyy", locale = Locale("en"))
                    tvRemainingDays.text = getString(
                        2132017980,
                        "${remainingListingDay?.toInt()?.absoluteValue ?: 0}"
                    )

                    (lenderInvestAmount?.toLong() ?: 0L).let { invested ->
                        tvLoanDesc.run {
                            // Null and zero both hide the description.
                            if (invested > 0) {
                                visible()
                                text = getString(
                                    2132019117,
                                    root.context.formatAmount(invested)
                                )
                            } else {
                                gone()
                            }
                        }
                    }

                    tenor.text =
                        if ((loanTenor?.type ?: "") == "D") {
                            getString(
                                2132018969,
                                "${loanTenor?.count?.toInt() ?: 0}"
                            )
                        } else {
                            getString(
                                2132018970,
                                "${loanTenor?.count?.toInt() ?: 0}"
                            )
                        }

                    // context here is the fragment's nullable context; without one the rate text
                    // is empty.
                    tvRate.text =
                        context?.let { formatRate(it, "${(ratePA?.toDouble() ?: 0.0).toInt()}") }
                            ?: ""

                    applyLoanGrade(ivLoanGrade, loanGrade, requireActivity())
                    // The ribbon type string, not the micro-productive flag used by bindCompare,
                    // picks the drawables; any type other than "individual", null included, takes
                    // the second set.
                    val type = loan.ribbon.type == "individual"
                    ivBorrowerType.run {
                        if (type) {
                            tvRibbon.background = requireActivity().getDrawableCompat(2131235279)
                            setImageDrawable(
                                requireActivity().getDrawableCompat(2131235074)
                            )
                        } else {
                            tvRibbon.background = requireActivity().getDrawableCompat(2131235278)
                            setImageDrawable(
                                requireActivity().getDrawableCompat(2131234874)
                            )
                        }
                    }
                }
            }
        }
    }
}

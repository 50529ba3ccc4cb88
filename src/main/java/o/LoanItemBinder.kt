package o

import app.payment.LoanSummary
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getFontCompat
import id.melsano.core.utils.setSpannableText

internal class LoanItemBinder(private val activity: LoanHistoryActivity) : (Pair<String, LoanSummary>, LoanItemBinding, Int) -> Unit {
    /**
     * Binds one pair of a year label (first) and its LoanSummary (second) into a row.
     */
    override fun invoke(year: Pair<String, LoanSummary>, binding: LoanItemBinding, position: Int) {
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
        tvInfoOntimeLoan.text = ontimeLoanInfo
        // The on-time count, as text, is the substring given the span colour and font within the
        // info text.
        val textTypeface =  model.ontimeLoanCount.toString()

        tvInfoOntimeLoan.setSpannableText(
            arraySpannable = listOf(SpannableModel(textTypeface, getColorCompat(context, 2131100575), getFontCompat(context, 2131296256)))
        )
    }
}

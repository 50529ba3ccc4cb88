/*
 * Fills two kinds of loan rows from one FundingHistoryRecap. The override fills an
 * UpdateInnerHolder2 with borrower, lateness, risk, amount and label views, and the second
 * overload fills a SpringItemBinding with tenor text and passes loan status to
 * FundingRecapActivity. Null model fields fall back to empty text, hidden views or a default
 * resource.
 */
package o

import android.content.Context
import android.view.View
import id.melsano.R
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.invisible
import id.melsano.model.response.FundingHistoryRecap
import kotlin.math.abs

internal class FundingRecapBinder(
    private val screen: FundingRecapScreen
) : Function2<FundingHistoryRecap, UpdateInnerHolder2, Unit> {
    override fun invoke(model: FundingHistoryRecap, binding: UpdateInnerHolder2) {
        binding.tvBorrower.text = model.borrowerInitial

        // A negative and a positive countdown show the same digits: -5 and 5 both give "5", and a
        // null countdown gives "0".
        binding.tvLate.text =
            screen.getString(R.string.tenor_late, abs(model.countdown?.toInt() ?: 0).toString())

        UiHelpers.bindLoanRisk(binding.tvLoanRisk, binding.root.context, model.loanRisk)

        binding.tvFunding.text = model.principalAmount?.let {
            AmountFormatter.format(binding.root.context, it.toLong())
        }

        binding.tvLoanId.text = model.loanNumber
        // Only a loan type of 2 shows the sharia label; null and every other value hide it with
        // GONE, so it takes no space.
        binding.labelSharia.visibility = if (model.loanType?.toInt() == 2) View.VISIBLE else View.GONE

        val context = binding.root.context
        // The match is exact and case sensitive; a null ribbon or any other text gets the
        // bg_label_txc background.
        val drawableRes =
            if (model.ribbon?.text == "Micro Productive Loan") R.drawable.bg_label_mplc else R.drawable.bg_label_txc
        val background = getDrawableCompat(context, drawableRes)

        binding.labelRibbon.apply {
            this.background = background
            text = model.ribbon?.text
        }
    }

    fun invoke(
        model: FundingHistoryRecap,
        binding: SpringItemBinding,
    ) {
        val context: Context = screen
        binding.borrowerInitial.text = model.borrowerInitial

        ImageLoader.LoadNameLoanRisk(binding.tvLevelRisk, binding.root.context, model.loanRisk)

        // Only a tenor type of exactly "Days" picks the first string; null and all other types
        // fall to the second one.
        binding.tvTenor.text = when (model.loanTenor?.type) {
            "Days" -> {
                context.getString(
                    2132018969,
                    model.loanTenor?.count.toString()
                )
            }
            else -> {
                context.getString(
                    2132018970,
                    model.loanTenor?.count.toString()
                )
            }
        }

        binding.tvPrincipal.text = model.principalAmount?.let {
            binding.root.context
                .formatAmount(
                    it.toLong()
                )
        }
        binding.tvLoanNumber.text = model.loanNumber
        binding.tvLoanPaid.invisible()
        FundingRecapActivity.bindLoanStatus(model, binding)
    }
}

package o

import android.view.View
import id.melsano.R
import id.melsano.core.utils.getDrawableCompat
import id.melsano.model.response.FundingHistoryRecap
import kotlin.math.abs

internal class FundingRecapBinder(
    private val screen: FundingRecapScreen
) : Function2<FundingHistoryRecap, UpdateInnerHolder2, Unit> {
    override fun invoke(model: FundingHistoryRecap, binding: UpdateInnerHolder2) {
        binding.tvBorrower.text = model.borrowerInitial

        binding.tvLate.text =
            screen.getString(R.string.tenor_late, abs(model.countdown?.toInt() ?: 0).toString())

        UiHelpers.bindLoanRisk(binding.tvLoanRisk, binding.root.context, model.loanRisk)

        binding.tvFunding.text = model.principalAmount?.let {
            AmountFormatter.format(binding.root.context, it.toLong())
        }

        binding.tvLoanId.text = model.loanNumber
        binding.labelSharia.visibility = if (model.loanType?.toInt() == 2) View.VISIBLE else View.GONE

        val context = binding.root.context
        val drawableRes =
            if (model.ribbon?.text == "Micro Productive Loan") R.drawable.bg_label_mplc else R.drawable.bg_label_txc
        val background = getDrawableCompat(context, drawableRes)

        binding.labelRibbon.apply {
            this.background = background
            text = model.ribbon?.text
        }
    }
}

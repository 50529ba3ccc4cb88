package o

import android.content.Context
import id.melsano.core.utils.invisible
import id.melsano.model.response.FundingHistoryRecap

class FundingRecapBinder(private val activity: FundingRecapActivity) : (FundingHistoryRecap, SpringItemBinding) -> Unit {
    override fun invoke(
        model: FundingHistoryRecap,
        binding: SpringItemBinding,
    ) {
        val context: Context = activity
        binding.borrowerInitial.text = model.borrowerInitial

        ImageLoader.LoadNameLoanRisk(binding.tvLevelRisk, binding.root.context, model.loanRisk)

        // Only the exact type "Days" uses the first string; any other type, or null, uses the
        // second.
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

        // A null principal sets null text, leaving the view empty rather than showing zero.
        binding.tvPrincipal.text = model.principalAmount?.let {
            binding.root.context
                .formatAmount(
                    it.toLong()
                )
        }
        binding.tvLoanNumber.text = model.loanNumber
        // Invisible rather than gone, so the paid label keeps its space in the layout.
        binding.tvLoanPaid.invisible()
        FundingRecapActivity.bindLoanStatus(model, binding)
    }
}

package o

import id.melsano.model.response.NearestMaturity
import kotlin.math.abs

/**
 * Binds a nearest-maturity item to its view binding.
 */
internal class LoanItemBinder(private val fragment: HomeDashboardFragment) :
    Function3<NearestMaturity, LoanItemBinding, Int, Unit> {
    /**
     * Only loanType 2 overwrites the loan type title and description. Any other value, or null,
     * leaves whatever text those views already hold.
     */
    override fun invoke(item: NearestMaturity, binding: LoanItemBinding, position: Int) {
        binding.borrowerName.text = item.borrowerInitial
        binding.investmentAmount.text = item.investmentAmount?.toLong()
            ?.let { fragment.requireActivity().format(it) }
        binding.interestAmount.text = item.interestAmount?.toLong()
            ?.let { fragment.requireActivity().format(it) }
        binding.loanNumber.text = item.loanNumber

        // A negative countdown shows its absolute value with its own string, so -3 is shown as 3.
        // Zero uses a third string with no number.
        item.countdown?.toInt()?.let { days ->
            val countdownText = when {
                days < 0 -> fragment.getString(2132018950, abs(days).toString())
                days > 0 -> fragment.getString(2132019097, days.toString())
                else -> fragment.getString(2132018481)
            }
            binding.countdown.text = countdownText
        }

        item.loanType?.takeIf { it.toInt() == 2 }?.run {
            binding.loanTypeTitle.text = fragment.getString(2132018406)
            binding.loanTypeDescription.text = fragment.getString(2132018421)
        }
    }
}

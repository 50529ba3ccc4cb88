package o

import id.melsano.core.utils.removeDigit

/**
 * Updates the summary amount when a portfolio option is chosen.
 */
internal class PortfolioAmountUpdater(private val fragment: PortfolioFragment) : (String, Int, PortfolioItemBinding) -> Unit {
    override fun invoke(label: String, position: Int, item: PortfolioItemBinding) {
        // "SEMUA" shows the whole available amount instead of the label itself
        fragment.bindingOf.summary.amount.text = if (label == "SEMUA")
            // If portfolioLazy has no value, the text becomes null and TextView shows it empty.
            fragment.portfolioLazy.value?.availableAmount?.removeDigit() else
            label
    }
}

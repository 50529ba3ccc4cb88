/*
 * Fills one portfolio card from a mutual-fund portfolio model; the fragment passes it to the paged
 * adapter as the bind action along with the card's views. Nullable model fields either leave their
 * views unset or skip them. The two amount fields share one separator rule. The card's button is
 * enabled only when the available amount is above zero.
 */
package o

import id.melsano.R
import id.melsano.core.utils.convertDate
import id.melsano.core.utils.onLoad
import id.melsano.utils.formatter.formatCurrencyWithSymbol
import id.melsano.core.utils.formatCurrency
import id.melsano.core.utils.stripSeparators
import id.melsano.model.response.PortofolioReksadana

internal class ReksaDanaCardBinder(private val fragment: ReksaDanaFragment) :
    (PortofolioReksadana, ReksaDanaCardHolder) -> Unit {
    override fun invoke(
        model: PortofolioReksadana,
        binding: ReksaDanaCardHolder,
    ) {
        val dot = fragment.getString(R.string.currency_separator)
        binding.productName.text = model.productName
        val root = binding.root
        // The image is loaded only when a URL is present; the third flag is false exactly when the
        // name contains "Principal" with matching case.
        model.productImg?.let {
            binding.imvIcon.onLoad(
                root.context,
                it,
                !model.productName.contains(
                    "Principal",
                    ignoreCase = false
                )
            )
        }
        binding.marketValue.text = model.marketValue?.let { it.toLong().formatCurrency(root.context) }
        model.cost?.let {
            // Amounts that already contain the separator go through formatCurrencyWithSymbol.
            // Otherwise the regex inserts the separator before every group of three digits counted
            // from the right, e.g. "1500000" with "." becomes "1.500.000".
            val setDot =
                if (it.contains(dot, ignoreCase = false)) formatCurrencyWithSymbol(it, dot, fragment.getString(2132017973))
                else Regex("(\\d)(?=(\\d{3})+\$)").replace(it, "\$1" + dot)
            binding.cost.text = fragment.getString(2132017401, setDot)
        }
        binding.navValue.text = model.navValue?.let { it.toLong().formatCurrency(root.context) }
        binding.navDate.text = model.navAsOf.convertDate()
        binding.totalUnits.text = model.totalUnits.toString()
        model.availableAmount?.let {
            val setDot =
                if (it.contains(dot, ignoreCase = false)) formatCurrencyWithSymbol(it, dot, fragment.getString(2132017973))
                else Regex("(\\d)(?=(\\d{3})+\$)").replace(it, "\$1" + dot)
            binding.availableAmount.text =
                fragment.getString(2132017401, setDot)
        }
        binding.gainLoss.text =
            fragment.getString(2132017203, model.gainLoss.toString())
        // A null available amount counts as 0.0, so the button stays disabled.
        binding.button.isEnabled = (model.availableAmount?.stripSeparators()?.toDouble() ?: 0.0) > 0.0
    }
}

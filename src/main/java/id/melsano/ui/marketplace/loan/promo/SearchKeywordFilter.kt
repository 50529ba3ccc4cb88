/*
 * Clears the promo error styling and message on every text change and lets the event through only
 * when the text is non-empty.
 */
package id.melsano.ui.marketplace.loan.promo

import app.core.common.extension.setBackgroundError
import app.ListPromoActivity
import app.TextChangeEvent

class SearchKeywordFilter(private val activity: ListPromoActivity) : (TextChangeEvent) -> Boolean {

    override operator fun invoke(it: TextChangeEvent): Boolean {
        val binding = activity.viewBinding
        binding.etPromo.setBackgroundError(false)
        binding.tvPromoError.text = ""

        // After the field is cleared the text is empty, so this returns false.
        return it.text.isNotEmpty()
    }
}

/*
 * Enables the apply-promo button when passed true and disables it when passed false.
 */
package id.melsano.ui.marketplace.loan.promo

import app.ListPromoBinding

class ApplyButtonEnabler(private val binding: ListPromoBinding) : (Boolean) -> Unit {

    override operator fun invoke(it: Boolean) {
        binding.btnApplyPromo.isEnabled = it
    }
}

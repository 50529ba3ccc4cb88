/*
 * Mirrors each emitted flag onto the submit button, enabling it when the flag is true and
 * disabling it when false.
 */
package id.melsano.openingaccount.ui.registration.financialinformation

import app.FinancialInformationBinding

internal class SubmitEnabledObserver(
    private val binding: FinancialInformationBinding
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        binding.btnSubmit.isEnabled = enabled
    }
}

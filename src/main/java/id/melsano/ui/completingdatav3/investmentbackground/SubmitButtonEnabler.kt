/*
 * Mirrors a validity flag onto the submit button, which is enabled only while the flag is true.
 */
package id.melsano.ui.completingdatav3.investmentbackground

import common.InvestmentBackgroundBinding

class SubmitButtonEnabler(
    private val binding: InvestmentBackgroundBinding
) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        binding.submitButton.isEnabled = isEnabled
    }
}

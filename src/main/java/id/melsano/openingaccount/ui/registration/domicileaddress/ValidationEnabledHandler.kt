/*
 * Mirrors a validity flag onto the submit button, which is enabled only while the flag passed in
 * is true.
 */
package id.melsano.openingaccount.ui.registration.domicileaddress

import shared.DomicileAddressBinding

internal class ValidationEnabledHandler(
    private val binding: DomicileAddressBinding
) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        binding.btnSubmit.isEnabled = isEnabled
    }
}

/*
 * Enables the submit button exactly when the combined validity flag is true, and disables it
 * otherwise.
 */
package id.melsano.ui.apuppt.address

import app.AddressFieldSet

internal class SetValidationEnable(private val fields: AddressFieldSet) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fields.submitButton.isEnabled = p1
    }
}

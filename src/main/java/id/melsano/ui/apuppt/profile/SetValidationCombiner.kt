/*
 * Gives true only when the personal, address and occupation checks all pass.
 */
package id.melsano.ui.apuppt.profile

object SetValidationCombiner : (Boolean, Boolean, Boolean) -> Boolean {
    override fun invoke(personalValid: Boolean, addressValid: Boolean, occupationValid: Boolean): Boolean =
        personalValid && addressValid && occupationValid
}

/*
 * Merges two validity flags into one, which is true only when both inputs are true.
 */
package id.melsano.ui.history

object CombineValidations : Function2<Boolean, Boolean, Boolean> {
    override fun invoke(isWaperaValid: Boolean, isInvestmentValid: Boolean): Boolean {
        return isWaperaValid && isInvestmentValid
    }
}

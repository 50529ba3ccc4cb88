/*
 * Combines two validation flags with logical OR, so either one suffices.
 */
package id.melsano.ui.tax

object TaxActivityFieldValidation3 : Function2<Boolean, Boolean, Boolean> {

    override fun invoke(first: Boolean, second: Boolean): Boolean {
        return first || second
    }
}

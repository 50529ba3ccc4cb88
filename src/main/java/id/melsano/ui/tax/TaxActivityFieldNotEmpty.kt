/*
 * A predicate that holds when a field's text has at least one character.
 */
package id.melsano.ui.tax

import common.FieldState

object TaxActivityFieldNotEmpty : Function1<FieldState, Boolean> {

    override fun invoke(it: FieldState): Boolean {
        return it.text.isNotEmpty()
    }
}

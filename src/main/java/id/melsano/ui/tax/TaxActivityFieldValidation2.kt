package id.melsano.ui.tax

import common.FieldState

object TaxActivityFieldValidation2 : Function1<FieldState, Boolean> {

    override fun invoke(it: FieldState): Boolean {
        // Only empty text fails; whitespace alone counts as a filled field.
        return it.text.isNotEmpty()
    }
}

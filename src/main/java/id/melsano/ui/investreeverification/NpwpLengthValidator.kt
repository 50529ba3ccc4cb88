/*
 * Passes an NPWP field when at least 15 characters remain after removeNonNumber; 14 characters
 * fail.
 */
package id.melsano.ui.investreeverification

import app.InvalidFieldState
import id.melsano.core.utils.removeNonNumber

object NpwpLengthValidator : Function1<InvalidFieldState, Boolean> {
    override fun invoke(state: InvalidFieldState): Boolean {
        return state.value.toString().removeNonNumber().length >= 15
    }
}

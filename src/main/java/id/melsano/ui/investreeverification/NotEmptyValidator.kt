/*
 * Passes a field state whose value, turned to text, has at least one character.
 */
package id.melsano.ui.investreeverification

import app.InvalidFieldState

object NotEmptyValidator : Function1<InvalidFieldState, Boolean> {
    override fun invoke(state: InvalidFieldState): Boolean {
        return state.value.toString().isNotEmpty()
    }
}

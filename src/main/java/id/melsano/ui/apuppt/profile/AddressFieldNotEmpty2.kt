/*
 * Reports whether a text field holds at least one character.
 */
package id.melsano.ui.apuppt.profile

import app.TextFieldState

object AddressFieldNotEmpty2 : (TextFieldState) -> Boolean {
    override fun invoke(state: TextFieldState): Boolean = state.text.isNotEmpty()
}

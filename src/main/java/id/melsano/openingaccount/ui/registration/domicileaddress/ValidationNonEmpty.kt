/*
 * Judges a text field filled when its text is non-empty; whitespace counts.
 */
package id.melsano.openingaccount.ui.registration.domicileaddress

import common.TextFieldState

internal object ValidationNonEmpty : (TextFieldState) -> Boolean {
    override fun invoke(fieldState: TextFieldState): Boolean = fieldState.text.isNotEmpty()
}

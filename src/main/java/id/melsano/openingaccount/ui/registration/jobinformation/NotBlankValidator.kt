/*
 * A field is valid when its text has any character, spaces included.
 */
package id.melsano.openingaccount.ui.registration.jobinformation

import common.TextFieldState

object NotBlankValidator : (TextFieldState) -> Boolean {
    override fun invoke(field: TextFieldState) = field.text.length > 0
}

/*
 * Passes a field only when its value's string form satisfies isValidPassword.
 */
package o

import id.melsano.core.utils.isValidPassword

object PasswordValidator : (FieldState) -> Boolean {
    override fun invoke(fieldState: FieldState): Boolean =
        fieldState.value.toString().isValidPassword()
}

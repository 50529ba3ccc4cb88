/*
 * Accepts a field only when its text is 9 through 12 characters long; 8 or 13 fails.
 */
package id.melsano.ui.auth.registrationv3.phoneverification

import o.FieldInput

object PhoneLengthValidator : (FieldInput) -> Boolean {
    override fun invoke(it: FieldInput): Boolean = it.let { it.text.length }.let { it in 9..12 }
}

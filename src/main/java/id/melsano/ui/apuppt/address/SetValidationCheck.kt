/*
 * Accepts text states holding at least one character, spaces included.
 */
package id.melsano.ui.apuppt.address

import app.TextState

internal object SetValidationCheck : (TextState) -> Boolean {
    override fun invoke(p1: TextState): Boolean {
        return p1.text.length > 0
    }
}

/*
 * Treats a field as filled when its text has at least one character.
 */
package id.melsano.ui.topup

import common.FieldState

object ConfirmTopUpFieldNotEmpty : (FieldState) -> Boolean {
    override fun invoke(p1: FieldState): Boolean {
        return p1.text.isNotEmpty()
    }
}

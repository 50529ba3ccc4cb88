package id.melsano.ui.topup

import common.FieldState

object ConfirmTopUpActivitySetupValidation1_2 : (FieldState) -> Boolean {
    override fun invoke(p1: FieldState): Boolean {
        // Same rule as the other fields: non-empty text passes, whitespace included.
        return p1.text.isNotEmpty()
    }
}

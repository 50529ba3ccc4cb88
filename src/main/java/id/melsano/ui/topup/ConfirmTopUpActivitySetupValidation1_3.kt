package id.melsano.ui.topup

import common.FieldState

object ConfirmTopUpActivitySetupValidation1_3 : (FieldState) -> Boolean {
    override fun invoke(p1: FieldState): Boolean {
        // A non-empty check only, so a single space already passes.
        return p1.text.isNotEmpty()
    }
}

package id.melsano.openingaccount.ui.registration.domicileaddress

import common.TextFieldState

internal object ValidationNonEmpty1 : (TextFieldState) -> Boolean {
    override fun invoke(fieldState: TextFieldState): Boolean = fieldState.text.isNotEmpty()
}

package id.melsano.openingaccount.ui.registration.domicileaddress

import common.TextFieldState

internal object ValidationNonEmpty5 : (TextFieldState) -> Boolean {
    override fun invoke(it: TextFieldState): Boolean = it.text.isNotEmpty()
}

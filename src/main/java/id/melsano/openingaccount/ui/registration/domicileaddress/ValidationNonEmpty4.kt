package id.melsano.openingaccount.ui.registration.domicileaddress

import common.TextFieldState

internal object ValidationNonEmpty4 : (TextFieldState) -> Boolean {
    override fun invoke(arg: TextFieldState): Boolean = arg.text.isNotEmpty()
}

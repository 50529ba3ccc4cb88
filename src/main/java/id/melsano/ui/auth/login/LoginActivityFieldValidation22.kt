package id.melsano.ui.auth.login

import id.melsano.core.utils.isValidEmail
import id.melsano.core.utils.textToString

/**
 * Submits the login form when both fields are filled and the e-mail is valid.
 */
class LoginActivityFieldValidation22(private val activity: LoginActivity) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Ignores the argument and re-reads both fields, then submits through the button's own
        // click handler.
        if (activity.viewBinding.edtPass.textToString().isNotEmpty() && activity.viewBinding.edtEmail.textToString().isNotEmpty() && activity.viewBinding.edtEmail.textToString().isValidEmail()) {
            activity.viewBinding.btnLogin.performClick()
        }
    }
}

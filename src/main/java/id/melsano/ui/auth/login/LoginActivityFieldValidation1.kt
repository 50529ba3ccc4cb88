package id.melsano.ui.auth.login

import id.melsano.core.utils.isValidEmail

/**
 * Marks the e-mail input valid when it is non-empty and well formed.
 */
class LoginActivityFieldValidation1(private val activity: LoginActivity) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // isNotEmpty runs first, so an empty string never reaches isValidEmail.
        activity.emailValid.setValue(it.isNotEmpty() && it.isValidEmail())
    }
}

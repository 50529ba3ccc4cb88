package id.melsano.ui.auth.login

/**
 * Marks the password input valid when it is non-empty.
 */
class LoginActivityFieldValidation21(private val activity: LoginActivity) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Any non-empty password counts as valid; no length rule applies.
        activity.passwordValid.setValue(it.isNotEmpty())
    }
}

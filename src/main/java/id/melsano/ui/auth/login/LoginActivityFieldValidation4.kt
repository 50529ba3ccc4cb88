package id.melsano.ui.auth.login

/**
 * Enables the login button according to the combined validity.
 */
class LoginActivityFieldValidation4(private val activity: LoginActivity) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // The button stays disabled until the combined validity is true.
        activity.viewBinding.btnLogin.isEnabled = it
    }
}

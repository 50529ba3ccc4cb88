/*
 * Empties the password field when the observed flag is true; false leaves it untouched.
 */
package id.melsano.ui.auth.login

/**
 * Clears the password field.
 */
class LoginActivityObserveData14(private val activity: LoginActivity) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            activity.viewBinding.edtPass.setText("")
        }
    }
}

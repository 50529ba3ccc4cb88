package id.melsano.ui.auth.login

/**
 * Combines the e-mail and password validity; the e-mail only counts when [withEmail] is set.
 */
class LoginActivityFieldValidation3(private val withEmail: Boolean) : Function2<Boolean?, Boolean?, Boolean> {
    override fun invoke(emailValid: Boolean?, passwordValid: Boolean?): Boolean {
        // A null validity counts as false, so unset fields keep this false.
        return if (withEmail)((emailValid == true) && (passwordValid == true)) else passwordValid == true
    }
}

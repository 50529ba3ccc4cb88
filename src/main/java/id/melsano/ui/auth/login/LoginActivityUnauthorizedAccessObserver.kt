package id.melsano.ui.auth.login

/**
 * Shows the lender blocker popup and clears the credentials.
 */
class LoginActivityUnauthorizedAccessObserver(private val activity: LoginActivity) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // A false value does nothing; true empties both fields alongside the popup.
        if (it) {
            activity.lenderBlockerPopup.value.show()
            activity.viewBinding.edtPass.setText("")
            activity.viewBinding.edtEmail.setText("")
        }
    }
}

package id.melsano.ui.auth.login

import id.melsano.core.utils.openUrl

/**
 * Opens the website from the institutional lender blocker.
 */
class LoginActivityLenderInstitutionalBlocker21(private val activity: LoginActivity) :
    Function0<Unit> {
    override fun invoke() {
        // Opens a fixed address; nothing from the login state is passed.
        activity.openUrl("https://www.lending-platform.example/")
    }
}

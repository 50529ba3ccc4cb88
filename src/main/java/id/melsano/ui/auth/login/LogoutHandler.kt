/*
 * Logs out through the activity's view model, read when invoked.
 */
package id.melsano.ui.auth.login

class LogoutHandler(
    private val activity: LoginActivity,
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.logout()
    }
}

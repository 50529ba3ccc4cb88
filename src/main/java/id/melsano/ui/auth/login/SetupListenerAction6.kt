/*
 * Shows the activity's loading dialog each time it is invoked.
 */
package id.melsano.ui.auth.login

class SetupListenerAction6(
    private val activity: LoginActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.loadingDialog.show()
    }
}

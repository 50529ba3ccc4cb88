/*
 * Calls configureUI on the activity, passing an empty string.
 */
package id.melsano.ui.auth.login

class SetupListenerAction2(
    private val activity: LoginActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.configureUI("")
    }
}

/*
 * Delegates to the activity's unused method, with no other effect.
 */
package id.melsano.ui.auth.login

class SetupListenerAction1(
    private val activity: LoginActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.unused()
    }
}

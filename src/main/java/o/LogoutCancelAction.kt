/*
 * Dismisses the fragment's logout dialog when run as a no-argument callback.
 */
package o

internal class LogoutCancelAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() = fragment.logoutDialog.dismiss()
}

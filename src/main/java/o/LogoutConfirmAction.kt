/*
 * Calls the imported logout extension on the fragment's profile view model when invoked.
 */
package o

import id.melsano.ui.profile.logout

internal class LogoutConfirmAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.profileViewModel.logout()
    }
}

package o

internal class LogoutConfirmAction(private val fragment: ProfileFragment) : () -> Unit {
    /**
     * The dialog is not dismissed here; only the logout request is sent.
     */
    override fun invoke() {
        fragment.profileViewModel.logout()
    }
}

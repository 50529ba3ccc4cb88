package id.melsano.ui.profile

import o.ProfileFragment

class BottomMenuOpenDialogAction(private val fragment: ProfileFragment) : () -> Unit {

    override fun invoke() {
        // LogoutSuccessAction dismisses this dialog through the same logoutDialog property.
        fragment.logoutDialog.show()

    }
}

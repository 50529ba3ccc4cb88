/*
 * Flips isAddendumInfoShown in the fragment's view model; a null value counts as false, so it
 * becomes true.
 */
package id.melsano.ui.home

import app.HomeFragment

class VisibilityToggleAction(private val homeFragment: HomeFragment) :
    Function0<Unit> {

    override fun invoke() {
        with(homeFragment) {
            viewModel.isAddendumInfoShown.value = (viewModel.isAddendumInfoShown.value != true)
        }
    }
}

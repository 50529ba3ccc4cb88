/*
 * Stores each received boolean in the fragment's showBcaRdl flag. That flag decides whether BCA
 * rows are built.
 */
package id.melsano.ui.home

import o.HomeDashboardFragment

class HomeFragmentShowBcaRdlSetter(
    private val fragment: HomeDashboardFragment
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        fragment.showBcaRdl = show
    }
}

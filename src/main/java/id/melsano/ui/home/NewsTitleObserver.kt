/*
 * Observer that copies each emitted string into the fragment's selectedTitle field.
 */
package id.melsano.ui.home

import o.HomeDashboardFragment

class NewsTitleObserver(private val homeFragment: HomeDashboardFragment) : (String) -> Unit {

    override fun invoke(it: String) {
        homeFragment.selectedTitle = it
    }

}

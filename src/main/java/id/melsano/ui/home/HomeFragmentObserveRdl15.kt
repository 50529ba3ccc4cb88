/*
 * Observer callback that forwards a Boolean straight to the fragment's RDL visibility setter.
 */
package id.melsano.ui.home

import app.HomeFragment

class HomeFragmentObserveRdl15(private val fragment: HomeFragment) : kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    override fun invoke(it: Boolean) {
        fragment.setRdlVisible(it)
    }
}

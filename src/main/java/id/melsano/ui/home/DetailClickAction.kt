package id.melsano.ui.home

import app.HomeFragment

class DetailClickAction(private val homeFragment: HomeFragment) :
    Function0<Unit> {

    override fun invoke() {
        // Launching the detail screen waits on runWhenReady instead of happening immediately.
        homeFragment.runWhenReady(DetailLaunchAction(homeFragment))
    }
}

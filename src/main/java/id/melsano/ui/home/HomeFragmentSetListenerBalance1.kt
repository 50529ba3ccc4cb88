/*
 * Passes runWhenReady a block that launches BalanceActivity through balanceLauncher, only if
 * balanceEnabled is true when the block runs.
 */
package id.melsano.ui.home

import android.content.Intent
import app.BalanceActivity
import app.HomeFragment

class HomeFragmentSetListenerBalance1(private val fragment: HomeFragment) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        fragment.runWhenReady { if (fragment.balanceEnabled) fragment.balanceLauncher.launch(Intent(fragment.requireActivity(), BalanceActivity::class.java)) }
    }
}

/*
 * Starts ApuPptActivity from the given HomeFragment when invoked, and requireContext throws if the
 * fragment is not attached.
 */
package id.melsano.ui.home

import android.content.Intent
import app.ApuPptActivity
import app.HomeFragment

class ApuPptAction(private val homeFragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        with(homeFragment) {
            startActivity(
                Intent(
                    requireContext(),
                    ApuPptActivity::class.java
                )
            )
        }
    }
}

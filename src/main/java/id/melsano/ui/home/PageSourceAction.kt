/*
 * Opens PageActivity from a HomeFragment with "home" as its page source, reusing a PageActivity
 * already in the task instead of creating another.
 */
package id.melsano.ui.home

import android.content.Intent
import androidx.core.os.bundleOf
import app.HomeFragment
import app.PageActivity

class PageSourceAction(private val homeFragment: HomeFragment) : Function0<Unit> {

    override fun invoke() {
        with(homeFragment) {
            startActivity(
                Intent(requireContext(), PageActivity::class.java).also {
                    // The extra key "page source" contains a space, so the receiving screen must
                    // read that exact string.
                    it.putExtras(bundleOf("page source" to "home"))
                    // Bring an existing instance to the top instead of stacking a new one
                    it.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
            )
        }
    }
}

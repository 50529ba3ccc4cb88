/*
 * Shows the message board layout when given true, and removes it from the layout with GONE when
 * given false.
 */
package id.melsano.ui.home

import android.view.View
import o.HomeDashboardFragment

class HomeFragmentMessageBoardVisibility(
    private val fragment: HomeDashboardFragment
) : (Boolean) -> Unit {
    override fun invoke(next: Boolean) {
        fragment.binding.layoutMessageBoard.visibility =
            if (next) View.VISIBLE else View.GONE
    }
}

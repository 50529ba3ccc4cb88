/*
 * Writes each received string directly into the tvName text view.
 */
package id.melsano.ui.home

import o.HomeDashboardFragment

class HomeFragmentObserveData18(
    private val fragment: HomeDashboardFragment
) : (String) -> Unit {
    override fun invoke(value: String) {
        fragment.binding.tvName.text = value
    }
}

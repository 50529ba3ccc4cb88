/*
 * True shows the tax card and false removes it from the layout with GONE; nothing else changes.
 */
package id.melsano.ui.home

import android.view.View
import o.HomeDashboardFragment
import kotlin.jvm.internal.Lambda

class HomeFragmentTaxCardVisibility(private val dashboard: HomeDashboardFragment) : Lambda<Unit>(1), (Boolean) -> Unit {
    override operator fun invoke(it: Boolean) {
        dashboard.binding.cardTax.visibility = if (it) View.VISIBLE else View.GONE
    }

}

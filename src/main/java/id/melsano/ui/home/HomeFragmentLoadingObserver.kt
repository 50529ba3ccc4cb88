/*
 * Passes each emitted Boolean unchanged to the dashboard's setLoading method and does nothing
 * else.
 */
package id.melsano.ui.home

import o.HomeDashboardFragment
import kotlin.jvm.internal.Lambda

class HomeFragmentLoadingObserver(private val dashboard: HomeDashboardFragment) : Lambda<Unit>(1), (Boolean) -> Unit {
    override operator fun invoke(it: Boolean) {
        dashboard.setLoading(it)
    }

}

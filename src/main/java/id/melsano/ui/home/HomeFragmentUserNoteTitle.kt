/*
 * Ends the loading state with setLoading(false), then shows the emitted string as the dashboard
 * title.
 */
package id.melsano.ui.home

import o.HomeDashboardFragment
import kotlin.jvm.internal.Lambda

class HomeFragmentUserNoteTitle(private val dashboard: HomeDashboardFragment) : Lambda<Unit>(1), (String) -> Unit {
    override operator fun invoke(it: String) {
        dashboard.setLoading(false)
        dashboard.binding.tvTitle.text = it
    }

}

/*
 * Shows the nearest-maturity section only when the response has at least one paging entry, then
 * binds the dashboard's adapter to the list view.
 */
package id.melsano.ui.home

import android.view.View
import o.HomeDashboardFragment
import id.melsano.model.response.NearestMaturityResponse
import kotlin.jvm.internal.Lambda

class HomeFragmentNearestMaturityObserver(private val dashboard: HomeDashboardFragment) : Lambda<Unit>(1), (NearestMaturityResponse) -> Unit {
    override operator fun invoke(it: NearestMaturityResponse) {
        dashboard.binding.layoutNearestMaturity.visibility =
            if (it.pagingData.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE
        dashboard.binding.apply {
            listView.adapter = dashboard.nearestAdapter.value
            // A null pagingData becomes an empty list, and take(5) caps the rows, so 8 entries
            // show only the first 5.
            dashboard.nearestAdapter.value.setData(it.pagingData.orEmpty().take(5))
        }
    }

}

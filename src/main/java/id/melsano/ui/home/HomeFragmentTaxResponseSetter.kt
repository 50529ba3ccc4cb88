/*
 * Stores each emitted tax-check response in the dashboard's taxResponse field, replacing the
 * previous value, and touches no view.
 */
package id.melsano.ui.home

import o.HomeDashboardFragment
import id.melsano.model.response.CheckTaxResponse
import kotlin.jvm.internal.Lambda

class HomeFragmentTaxResponseSetter(private val dashboard: HomeDashboardFragment) : Lambda<Unit>(1), (CheckTaxResponse) -> Unit {
    override operator fun invoke(it: CheckTaxResponse) {
        dashboard.taxResponse = it
    }

}

/*
 * Stores each emitted BCA registration status in the dashboard's bcaStatus field, replacing the
 * previous value, and touches no view.
 */
package id.melsano.ui.home

import o.HomeDashboardFragment
import id.melsano.model.response.RegistrationStatusBca
import kotlin.jvm.internal.Lambda

class HomeFragmentBcaStatusSetter(private val dashboard: HomeDashboardFragment) : Lambda<Unit>(1), (RegistrationStatusBca) -> Unit {
    override operator fun invoke(it: RegistrationStatusBca) {
        dashboard.bcaStatus = it
    }

}

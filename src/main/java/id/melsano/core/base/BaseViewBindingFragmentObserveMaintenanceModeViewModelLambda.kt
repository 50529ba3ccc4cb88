/*
 * Writes each maintenance-mode flag the fragment receives into its preference manager's
 * checkerMaintenanceMode through setValue, keeping false values as well as true.
 */
package id.melsano.core.base

import app.BaseViewBindingFragment
import kotlin.jvm.internal.Lambda

class BaseViewBindingFragmentObserveMaintenanceModeViewModelLambda(
    private val fragment: BaseViewBindingFragment
) : Lambda<Unit>(1), kotlin.jvm.functions.Function1<Boolean, Unit> {
    override fun invoke(
        isMaintenance: Boolean
    ) {
        fragment.preferenceManager.checkerMaintenanceMode.setValue(isMaintenance)
    }
}

/*
 * Writes each maintenance-mode flag into the activity preference manager's checkerMaintenanceMode
 * via setValue; false is written too, so no value is filtered out.
 */
package id.melsano.core.base

import app.BaseViewBindingActivity
import kotlin.jvm.internal.Lambda

class BaseViewBindingActivityObserveMaintenanceModeViewModelLambda(
    private val activity: BaseViewBindingActivity
) : Lambda<Unit>(1), kotlin.jvm.functions.Function1<Boolean, Unit> {
    override fun invoke(
        isMaintenance: Boolean
    ) {
        activity.preferenceManager.checkerMaintenanceMode.setValue(isMaintenance)
    }
}

/*
 * Enables the submit button when the observed flag is true and disables it when the flag is false.
 */
package id.melsano.ui.rdlbca.occupation

import kotlin.jvm.internal.Lambda
import app.OccupationInformationBcaActivity

class OccupationInformationBcaActivityObserveData14(
    private val activity: OccupationInformationBcaActivity,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        activity.binding.submitButton.isEnabled = it
    }
}

/*
 * Receives a list of occupation models and passes it unchanged to the activity's tier 1 options
 * through the setData extension.
 */
package id.melsano.ui.rdlbca.occupation

import id.melsano.core.utils.setData
import kotlin.jvm.internal.Lambda
import app.OccupationInformationBcaActivity
import model.OccupationModel

class OccupationInformationBcaActivityObserveData11(
    private val activity: OccupationInformationBcaActivity,
) : Lambda<Unit>(1), Function1<List<OccupationModel>, Unit> {
    override fun invoke(it: List<OccupationModel>) {
        activity.tier1Options.setData(it)
    }
}

/*
 * Acts as a no-argument callback that reloads occupations by calling the activity's loader through
 * a private helper.
 */
package id.melsano.ui.rdlbca.occupation

import kotlin.jvm.internal.Lambda
import app.OccupationInformationBcaActivity

class OccupationInformationBcaActivityInitLayout31(
    private val activity: OccupationInformationBcaActivity,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        reload()
    }
    
    private fun reload() {
        activity.loadOccupations()
    }
}

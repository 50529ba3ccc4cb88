/*
 * Reacts to a submit result flag. On true it tracks an analytics event unless the preference
 * manager reports an RDL BCA update, then sets the activity result to OK; false does nothing.
 */
package id.melsano.ui.rdlbca.occupation

import id.melsano.core.utils.setResultOK
import kotlin.jvm.internal.Lambda
import app.AnalyticsProvider
import app.OccupationInformationBcaActivity

class OccupationInformationBcaActivityObserveData13(
    private val activity: OccupationInformationBcaActivity,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            if (!activity.preferenceManager.isUpdateRdlBca()) {
                AnalyticsProvider.getInstance().moEngageRdlBcaTracking.track("ld - success regist form rdl bca - occupation inf")
            }
            activity.setResultOK()
        }
    }
}

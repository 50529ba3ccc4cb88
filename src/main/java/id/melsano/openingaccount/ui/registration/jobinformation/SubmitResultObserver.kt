/*
 * On a true result, logs a success analytics event and closes the activity with an OK result. A
 * false result does nothing.
 */
package id.melsano.openingaccount.ui.registration.jobinformation

import id.melsano.core.utils.setResultOK
import common.AnalyticsProvider

class SubmitResultObserver(private val activity: JobInformationActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            AnalyticsProvider.getInstance().moEngageDaoTracking.trackEvent("success dao job information")
            activity.setResultOK(finish = true)
        }
    }
}

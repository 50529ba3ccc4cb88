/*
 * Reacts to a submission result: true sends a success tracking event with the basic properties
 * from preferences, then calls setResultOK with finish set; false does nothing.
 */
package id.melsano.openingaccount.ui.registration.registrationpersonal

import id.melsano.core.utils.setResultOK
import o.RegistrationPersonalActivity
import common.AnalyticsProvider as TrackerProvider

class ObserveDataSubmitSuccess(private val activity: RegistrationPersonalActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            TrackerProvider.getInstance().moEngageDaoTracking
                .track("success dao personal information", *activity.preferenceManager.getPropertyBasic2Pairs())
            activity.setResultOK(finish = true)
        }
    }
}

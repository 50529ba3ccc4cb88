/*
 * Sends a failed email submission event to analytics, with the given string as the failure detail.
 */
package id.melsano.ui.auth.registrationv3.custodianregistration

import common.Analytics

object SubmitFailureHandler : (String) -> Unit {
    override fun invoke(p1: String) {
        Analytics.instance().moEngageRegistrationTracking.track(
            "fail submit email act for other parties",
            "fail complete data" to p1
        )
    }
}

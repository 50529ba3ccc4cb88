/*
 * Handles a successful submission by logging an analytics event and then opening
 * ReflectiveActivity. The Boolean argument is not used.
 */
package id.melsano.ui.auth.registrationv3.custodianregistration

import android.content.Intent
import common.Analytics
import common.CustodianRegistrationActivity
import o.ReflectiveActivity

class SubmitSuccessHandler(private val activity: CustodianRegistrationActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        Analytics.instance().moEngageRegistrationTracking.track("success submit email act for other parties")
        activity.startActivity(Intent(activity, ReflectiveActivity::class.java))
    }
}

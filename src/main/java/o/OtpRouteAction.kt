/*
 * Callable that leaves the OTP screen in a way chosen by the activity's route value.
 */
package o

import android.content.Intent
import id.melsano.core.utils.setResultCanceled

public class OtpRouteAction(private val activity:OtpActivity,):()->Unit{public override
    /**
     * Routes not listed match no branch, so nothing happens for them.
     */
    fun invoke(){when(activity.routeState.value){"register_rdl","inquiry_balance"->{activity.startActivity(Intent(activity, HomeActivity::class.java))
    activity.finishAffinity()}"funding_rdl"->{activity.setResultCanceled()}"inquiry_balance_funding"->{activity.onBackPressedDispatcher.onBackPressed()}}}}

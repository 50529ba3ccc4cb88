/*
 * Writes each token-expired flag, false as well as true, into the activity preference manager's
 * checkerRefreshToken through setValue.
 */
package id.melsano.core.base

import app.BaseActivity
import kotlin.jvm.internal.Lambda

class BaseComponentActivityObserveTokenExpiredViewModelLambda(
    private val activity: BaseActivity<*>
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(
        isTokenExpired: Boolean
    ) {
        activity.preferenceManager.checkerRefreshToken.setValue(isTokenExpired)
    }
}

/*
 * Passes each token-expired flag, true or false, into the BaseViewBindingActivity preference
 * manager's checkerRefreshToken via setValue, with no other side effect.
 */
package id.melsano.core.base

import o.BaseViewBindingActivity
import kotlin.jvm.internal.Lambda

class BaseViewBindingActivityObserveTokenExpiredViewModelLambda(
    private val activity: BaseViewBindingActivity<*>
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(
        isTokenExpired: Boolean
    ) {
        activity.preferenceManager.checkerRefreshToken.setValue(isTokenExpired)
    }
}

/*
 * Stores each token-expired flag in the preference manager's checkerRefreshToken; the fragment
 * type is o.BaseFragment, imported as BaseViewBindingFragment.
 */
package id.melsano.core.base

import o.BaseFragment as BaseViewBindingFragment
import kotlin.jvm.internal.Lambda

class BaseViewBindingFragmentObserveTokenExpiredViewModelLambda(
    private val fragment: BaseViewBindingFragment<*>
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(
        isTokenExpired: Boolean
    ) {
        fragment.preferenceManager.checkerRefreshToken.setValue(isTokenExpired)
    }
}

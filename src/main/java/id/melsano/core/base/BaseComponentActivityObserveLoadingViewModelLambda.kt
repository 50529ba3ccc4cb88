/*
 * Shows or hides the activity's progress dialog to match each loading flag it receives, with true
 * meaning visible.
 */
package id.melsano.core.base

import app.BaseActivity
import id.melsano.core.utils.isVisible
import kotlin.jvm.internal.Lambda

class BaseComponentActivityObserveLoadingViewModelLambda(
    private val activity: BaseActivity<*>
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(
        isLoading: Boolean
    ) {
        activity.progressBarDialog.isVisible(isLoading)
    }
}

/*
 * Shows each received message string unchanged as a toast on the given activity, with no
 * filtering.
 */
package id.melsano.core.base

import app.BaseActivity
import id.melsano.core.utils.showToast
import kotlin.jvm.internal.Lambda

class BaseComponentActivityObserveMessageViewModelLambda(
    private val activity: BaseActivity<*>
) : Lambda<Unit>(1), kotlin.jvm.functions.Function1<String, Unit> {
    override fun invoke(
        message: String
    ) {
        activity.showToast(message)
    }

}

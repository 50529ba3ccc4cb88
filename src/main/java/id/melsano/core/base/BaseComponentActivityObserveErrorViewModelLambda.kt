/*
 * Turns an error response into a toast on the given activity, replacing any message that contains
 * the exact, case-sensitive phrase "Something Went Wrong" with the app's string resource.
 */
package id.melsano.core.base

import app.BaseActivity
import o.ErrorResponse
import id.melsano.core.R
import id.melsano.core.utils.showToast
import kotlin.jvm.internal.Lambda

class BaseComponentActivityObserveErrorViewModelLambda(
    private val activity: BaseActivity<*>
) : Lambda<Unit>(1), Function1<ErrorResponse, Unit> {
    override fun invoke(
        error: ErrorResponse
    ) {
        // A null message shows no toast.
        error.message?.let { errorMessage ->
            val message = if (errorMessage.contains("Something Went Wrong")) {
                activity.getString(R.string.text_error_something_went_wrong)
            } else {
                errorMessage
            }
            activity.showToast(message)
        }
    }

}

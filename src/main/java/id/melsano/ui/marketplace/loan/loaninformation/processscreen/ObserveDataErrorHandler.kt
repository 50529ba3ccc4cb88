/*
 * Error callback for ProcessScreenActivity that shows the message as a toast only when it is
 * non-null, then always finishes the activity.
 */
package id.melsano.ui.marketplace.loan.loaninformation.processscreen

import id.melsano.core.utils.showToast
import o.ErrorResponse
import o.ProcessScreenActivity

class ObserveDataErrorHandler(private val pmpSign: ProcessScreenActivity) : (ErrorResponse) -> Unit {
    override fun invoke(invoke: ErrorResponse) {
        invoke.message?.let { pmpSign.showToast(it, true) }
        pmpSign.finish()
    }
}

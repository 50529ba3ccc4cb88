/*
 * Callback that, only when given true, posts a FocusGroupState built with 0 through the
 * ServiceBinderHolder instance and then finishes ProcessScreenActivity; false does nothing.
 */
package id.melsano.ui.marketplace.loan.loaninformation.processscreen

import o.ProcessScreenActivity
import o.ServiceBinderHolder
import o.FocusGroupState

class ObserveDataFinishHandler(private val pmpSign: ProcessScreenActivity) : (Boolean) -> Unit {
    override fun invoke(invoke: Boolean) {
        if (invoke) {
            ServiceBinderHolder.getInstance().post(FocusGroupState(0))
            pmpSign.finish()
        }
    }
}

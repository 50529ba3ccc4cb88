/*
 * Callback that finishes the ProcessScreenActivity it holds each time it is invoked.
 */
package id.melsano.ui.marketplace.loan.loaninformation.processscreen

import o.ProcessScreenActivity

class ShowBottomSheetDismissHandler(private val pmpSign: ProcessScreenActivity) : () -> Unit {
    override fun invoke() {
        pmpSign.finish()
    }
}

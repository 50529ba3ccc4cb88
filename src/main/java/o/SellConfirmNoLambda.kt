/*
 * Handles the "no" choice on the sell confirmation by recording a tracking event with the
 * portfolio and amount, then closing the dialog.
 */
package o

import common.TrackingManager as TrackingProvider
import id.melsano.ui.portofolio.reksadana.sell.ConfirmSellReksadanaActivity as SellConfirmDialog

internal class SellConfirmNoLambda(
    private val dialog: SellConfirmDialog
) : Function0<Unit> {
    override fun invoke() {
        val portofolio = dialog.portofolioLazy.value
        // A missing body or amount is tracked as 0.0.
        val amount = dialog.bodyRequestLazy.value?.amount?.toDouble() ?: 0.0
        TrackingProvider.getInstance().moEngageReksadanaTracking.track(
            "submit confirmation sell reksadana - no",
            *dialog.toPairs(portofolio, amount)
        )
        dialog.dialog.value.dismiss()
    }
}

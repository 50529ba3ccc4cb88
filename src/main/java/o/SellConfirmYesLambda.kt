/*
 * Handles the "yes" choice by launching OTP confirmation with the request body and portfolio as
 * extras, tracking the event, then closing the dialog.
 */
package o

import android.content.Intent
import androidx.core.os.bundleOf
import id.melsano.ui.portofolio.reksadana.sell.ConfirmOtpSellActivity
import common.TrackingManager as TrackingProvider
import id.melsano.ui.portofolio.reksadana.sell.ConfirmSellReksadanaActivity as SellConfirmDialog

internal class SellConfirmYesLambda(
    private val dialog: SellConfirmDialog
) : Function0<Unit> {
    override fun invoke() {
        val launcher = dialog.launcher
        val intent = Intent(
            dialog,
            ConfirmOtpSellActivity::class.java
        ).apply {
            val body = dialog.bodyRequestLazy.value
            val portofolio = dialog.portofolioLazy.value
            // bundleOf stores the values as given, so a missing body or portfolio reaches the next
            // screen as a null extra.
            putExtras(bundleOf("BODY_REQUEST" to body, "portofolio" to portofolio))
        }
        launcher.launch(intent)
        val portofolio = dialog.portofolioLazy.value
        // The values are read again after the launch, and a null body or amount is tracked as 0.0.
        val amount = dialog.bodyRequestLazy.value?.amount?.toDouble() ?: 0.0
        TrackingProvider.getInstance().moEngageReksadanaTracking.track(
            "submit confirmation sell reksadana - yes",
            *dialog.toPairs(portofolio, amount)
        )
        dialog.dialog.value.dismiss()
    }
}

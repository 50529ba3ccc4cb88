/*
 * Handles the funding CTA next button with a FundingInfo snapshot and injected callbacks,
 * branching the same way as the sheet's click listener. When enabled, only the message dialog
 * appears. When disabled, nextToFundingDetail receives the step; if it is absent, the step chooses
 * between actionNextPmp and posting a FundingCtaEvent.
 */
package id.melsano.ui.common

import android.view.View
import o.EventDispatcher
import o.FundingCtaEvent
import o.FundingCtaView
import o.FundingInfo
import o.MessageDialog

class ButtonFundingCtaNext(
    private val fundingInfo: FundingInfo,
    private val dialog: MessageDialog,
    private val nextToFundingDetail: ((Int) -> Unit)?,
    private val fundingCtaView: FundingCtaView,
    private val actionNextPmp: () -> Unit
) : (View) -> Unit {

    override fun invoke(view: View) {
        with(fundingInfo) {
            if (enabled) {
                dialog.show()
            } else {
                // The fallback also runs if nextToFundingDetail returns null.
                nextToFundingDetail?.invoke(step) ?: run {
                    // This branch runs only when enabled is false, so the event always carries
                    // false.
                    val event = FundingCtaEvent(enabled)
                    val ctaFlags = FundingCtaView.ctaFlags
                    // Steps 0 and 1 continue directly; any other step is published as an event
                    when (step) {
                        0, 1 -> actionNextPmp.invoke()
                        else -> EventDispatcher.getDefault().post(event)
                    }
                }
            }
        }
    }
}

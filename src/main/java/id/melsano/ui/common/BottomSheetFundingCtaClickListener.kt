/*
 * Handles a click on the funding CTA sheet: when enabled it shows the sheet's message dialog;
 * otherwise the step goes to the step callback or to a default action.
 */
package id.melsano.ui.common

import android.view.View
import o.BottomSheetFundingCtaDetail
import o.EventDispatcher
import o.FundingCtaEvent

class BottomSheetFundingCtaClickListener(
    private val sheet: BottomSheetFundingCtaDetail
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(sheet) {
            if (enabled) {
                messageDialog.show()
            } else {
                // The fallback runs when onStepSelected is null or returns null.
                onStepSelected?.invoke(step) ?: run {
                    // This is built only on the disabled branch, so the event always carries
                    // false.
                    val event = FundingCtaEvent(enabled)
                    // Steps 0 and 1 continue directly; any other step is published as an event
                    when (step) {
                        0, 1 -> onAction.invoke()
                        else -> EventDispatcher.getDefault().post(event)
                    }
                }
            }
        }
    }
}

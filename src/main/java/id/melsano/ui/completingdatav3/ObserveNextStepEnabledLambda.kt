/*
 * Observer for whether the next step is allowed. When it is, the right icon becomes the dark
 * chevron, and the next button is enabled and wired to open the personal document screen. The
 * status checks run on every emission, so statuses 12 and 13 click the action row even when the
 * flag is false.
 */
package id.melsano.ui.completingdatav3

import id.melsano.R
import id.melsano.core.utils.getDrawableCompat
import kotlin.jvm.internal.Lambda
import shared.SectionMenuActivity

internal class ObserveNextStepEnabledLambda(
    private val activity: SectionMenuActivity
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        if (isEnabled) {
            activity.bindingHolder.rightIcon.setImageDrawable(
                getDrawableCompat(activity, R.drawable.ic_right_chevron_dark)
            )
            activity.bindingHolder.nextButton.let {
                it.isEnabled = true
                activity.setClickListener(
                    it,
                    action = StartPersonalDocumentActivityLambda(activity)
                )
            }
            // Completing-data status 14 opens the next step automatically
            if (activity.completingDataStatus == 14) {
                // Runs after the listener is attached, so this click reaches
                // StartPersonalDocumentActivityLambda.
                activity.bindingHolder.nextButton.performClick()
            }
        }
        // Completing-data statuses 12 and 13 trigger the action row automatically
        if (activity.completingDataStatus == 12 || activity.completingDataStatus == 13) {
            activity.bindingHolder.actionRow.performClick()
        }
    }
}

/*
 * Reacts to the job step's finished flag: false is ignored, while true sets the financial icon,
 * restyles the job card's background, title colour and icon, and makes the job card tappable so it
 * opens the job information screen.
 */
package id.melsano.openingaccount.ui.registration

import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getDrawableCompat
import id.melsano.openingaccount.R


class ObserveJobStateHandler(private val activity: RegistrationActivity) : Function1<Boolean, Unit> {
    override fun invoke(isFinished: Boolean) {
        if (!isFinished) return
        activity.binding.financialIcon.setImageDrawable(activity.getDrawableCompat(R.drawable.ic_16dp_oval_green_button_warning_white_outline))
        activity.binding.jobCard.run {
            background = activity.getDrawableCompat(R.drawable.bg_primary_low_border_12dp_soft_white_content)
            // The click action is attached after the finished check, so a false value leaves the
            // card's click handling unchanged.
            activity.setMenuClickable(this, JobMenuClickAction(activity))
        }
        activity.binding.jobTitle.setTextColor(activity.getColorCompat(R.color.green_01695d))
        activity.binding.jobIcon.setImageDrawable(
            activity.getDrawableCompat(
                R.drawable.ic_group_48dp_40dp_circle_soft_white_bg_16x_padding_concrete_content_lighter_icon
            )
        )
    }
}

/*
 * On a successful submit, swaps the job arrow drawable, refreshes the activity's menus and then
 * enables the submit button; a failed submit leaves the screen untouched.
 */
package id.melsano.openingaccount.ui.registration

import id.melsano.core.utils.getDrawableCompat
import id.melsano.openingaccount.R


class ObserveSubmitHandler(private val activity: RegistrationActivity) : Function1<Boolean, Unit> {
    override fun invoke(submitSuccess: Boolean) {
        if (!submitSuccess) return
        activity.binding.jobArrow.setImageDrawable(
            activity.getDrawableCompat(R.drawable.ic_arrow_forward_lightsprussiangray_content_lighter)
        )
        RegistrationActivity.refreshMenus(activity)
        activity.binding.submitButton.isEnabled = true
    }
}

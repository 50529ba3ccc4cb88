/*
 * Expands or collapses the security section on each call, and keeps the arrow image and the info
 * text visibility in step with isSecurityExpanded.
 */
package id.melsano.ui.investreeverification

import android.view.View
import app.MelsanoVerificationFormActivity
import id.melsano.core.utils.getDrawableCompat

class SecurityAccordionToggle(private val activity: MelsanoVerificationFormActivity) :
    Function0<Unit> {
    override fun invoke() {
        // The flag is flipped first, so both updates below read the new state.
        activity.isSecurityExpanded = activity.isSecurityExpanded.not()
        // expanded / collapsed arrow drawables
        activity.binding.ivSecurityArrow.setImageDrawable(
            activity.getDrawableCompat(if (activity.isSecurityExpanded) 2131234851 else 2131234835)
        )
        activity.binding.tvSecurityInfo.visibility =
            if (activity.isSecurityExpanded) View.VISIBLE else View.GONE
    }
}

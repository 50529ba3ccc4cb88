/*
 * Expands or collapses the info section on each call, and keeps the arrow image and the
 * description visibility in step with isInfoExpanded.
 */
package id.melsano.ui.investreeverification

import android.view.View
import app.MelsanoVerificationFormActivity
import id.melsano.core.utils.getDrawableCompat

class InfoAccordionToggle(private val activity: MelsanoVerificationFormActivity) :
    Function0<Unit> {
    override fun invoke() {
        // The flag is flipped first, so both updates below read the new state.
        activity.isInfoExpanded = activity.isInfoExpanded.not()
        // expanded / collapsed arrow drawables
        activity.binding.ivInfoArrow.setImageDrawable(
            activity.getDrawableCompat(if (activity.isInfoExpanded) 2131234847 else 2131234832)
        )
        activity.binding.tvInfoDescription.visibility =
            if (activity.isInfoExpanded) View.VISIBLE else View.GONE
    }
}

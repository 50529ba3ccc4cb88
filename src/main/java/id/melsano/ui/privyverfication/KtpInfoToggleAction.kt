/*
 * Expands or collapses the KTP info section, keeping the activity's ktpInfoExpanded flag, the icon
 * and the description's visibility in step.
 */
package id.melsano.ui.privyverfication

import androidx.core.view.isVisible
import app.PrivyVerificationFormActivity
import app.PrivyVerificationFormBinding
import id.melsano.core.utils.getDrawableCompat

class KtpInfoToggleAction(
    private val activity: PrivyVerificationFormActivity,
    private val binding: PrivyVerificationFormBinding
) : () -> Unit {
    override fun invoke() {
        toggle()
    }

    private fun toggle() {
        // The flag is flipped first so both lines below read the new state; from false it becomes
        // true, which gives the first drawable id and a visible description.
        activity.ktpInfoExpanded = !activity.ktpInfoExpanded

        // drawable resource ids for the expanded and the collapsed state
        val icon = if (activity.ktpInfoExpanded) 2131234847 else 2131234832
        binding.ivInfoIcon.setImageDrawable(activity.getDrawableCompat(icon))

        binding.tvInfoDescription.isVisible = activity.ktpInfoExpanded
    }
}

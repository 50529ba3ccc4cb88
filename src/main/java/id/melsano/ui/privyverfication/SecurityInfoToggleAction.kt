/*
 * Expands or collapses the security info block, and sets both the icon and tvSecurityInfo's
 * visibility from the activity's securityInfoExpanded flag.
 */
package id.melsano.ui.privyverfication

import androidx.core.view.isVisible
import app.PrivyVerificationFormActivity
import app.PrivyVerificationFormBinding
import id.melsano.core.utils.getDrawableCompat

class SecurityInfoToggleAction(
    private val activity: PrivyVerificationFormActivity,
    private val binding: PrivyVerificationFormBinding
) : () -> Unit {
    override fun invoke() {
        toggle()
    }

    private fun toggle() {
        // The flag is toggled before the reads below: true maps to the first drawable id and shown
        // text, false to the second id and hidden text.
        activity.securityInfoExpanded = !activity.securityInfoExpanded

        // drawable resource ids for the expanded and the collapsed state
        val icon = if (activity.securityInfoExpanded) 2131234851 else 2131234835
        binding.ivSecurityIcon.setImageDrawable(activity.getDrawableCompat(icon))

        binding.tvSecurityInfo.isVisible = activity.securityInfoExpanded
    }
}

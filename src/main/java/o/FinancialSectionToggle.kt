/*
 * Runs when the financial arrow is tapped: it flips the financial layout's visibility and shows
 * the up arrow when the layout is visible, the down arrow when hidden.
 */
package o

import id.melsano.R
import androidx.core.view.isVisible
import id.melsano.core.utils.getDrawableCompat
import kotlin.jvm.internal.Lambda

class FinancialSectionToggle(
    private val binding: ActivityCompletingDataSummaryBinding,
    private val activity: CompletingDataSummaryActivity
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        binding.lyFinancial.isVisible = !binding.lyFinancial.isVisible
        val isVisible = binding.lyFinancial.isVisible
        // setupView passes in this same binding object, so this line repeats the visibility just
        // set.
        activity.viewBindingDelegate.value.lyFinancial.isVisible = isVisible
        activity.viewBindingDelegate.value.imvViewFinancial
            .setImageDrawable(activity.getDrawableCompat(if (isVisible) R.drawable.ic_keyboard_arrow_up_brownish_grey_40_24dp else R.drawable.ic_keyboard_arrow_down_brownish_grey_40_24dp))
    }
}

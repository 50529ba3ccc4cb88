/*
 * Toggles the personal section: it flips the section layout's visibility and swaps the arrow icon
 * between two raw drawable ids chosen by the new state.
 */
package o

import androidx.core.view.isVisible
import id.melsano.core.utils.getDrawableCompat
import kotlin.jvm.internal.Lambda

class PersonalSectionToggle(
    private val binding: ActivityCompletingDataSummaryBinding,
    private val activity: CompletingDataSummaryActivity
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        binding.lyPersonalInformation.isVisible = !binding.lyPersonalInformation.isVisible
        // Read back after the flip, so the chosen icon matches the layout's current visibility.
        val isVisible = binding.lyPersonalInformation.isVisible
        (activity.viewBindingDelegate.value as ActivityCompletingDataSummaryBinding).lyPersonalInformation.isVisible = isVisible
        (activity.viewBindingDelegate.value as ActivityCompletingDataSummaryBinding).imvViewPersonal
            .setImageDrawable(activity.getDrawableCompat(if (isVisible) 2131234849 else 2131234832))
    }
}

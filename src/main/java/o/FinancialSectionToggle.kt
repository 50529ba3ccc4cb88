package o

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
        (activity.viewBindingDelegate.value as ActivityCompletingDataSummaryBinding).lyFinancial.isVisible = isVisible
        (activity.viewBindingDelegate.value as ActivityCompletingDataSummaryBinding).imvViewFinancial
            .setImageDrawable(activity.getDrawableCompat(if (isVisible) 2131234849 else 2131234832))
    }
}

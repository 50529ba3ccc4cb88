/*
 * Observer for the bank-data-complete flag. When the flag is true, it restyles the bank row as
 * fulfilled, points the action row at the financial data screen, and starts two view-model
 * coroutines that fetch bank info and investment background. The status check at the end runs on
 * every emission, whatever the flag.
 */
package id.melsano.ui.completingdatav3

import androidx.lifecycle.viewModelScope
import id.melsano.R
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getDrawableCompat
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import shared.SectionMenuActivity
import shared.ActivitySectionMenuBinding

internal class ObserveBankDataCompleteLambda(
    private val activity: SectionMenuActivity
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(isComplete: Boolean) {
        if (isComplete) {
            activity.bindingHolder.leftIcon.setImageDrawable(
                activity.getDrawableCompat(R.drawable.ic_bank_icon_status_fulfilled)
            )
            with(activity.binding.value as ActivitySectionMenuBinding) {
                rightIcon.setImageDrawable(activity.getDrawableCompat(R.drawable.ic_right_chevron_light))
                val bottomIconDrawable = activity.getDrawableCompat(R.drawable.ic_desc_outline_dark)
                bottomIcon.setImageDrawable(bottomIconDrawable)
                val bottomLabelColor = activity.getColorCompat(R.color.midnight)
                label.setTextColor(bottomLabelColor)
            }
            // The binding is cast again here rather than reusing the receiver of the block above,
            // so the row is taken from the same binding object.
            val actionRow = (activity.binding.value as ActivitySectionMenuBinding).actionRow
            actionRow.setBackgroundColor(activity.getColorCompat(R.color.frost))
            // The listener is attached only in the true branch, so a false value leaves the row's
            // current listener untouched.
            activity.setClickListener(
                actionRow,
                action = LaunchFinancialDataLambda(activity)
            )
            // Each request runs in its own coroutine in viewModelScope, so both are cancelled when
            // the view model is cleared.
            activity.viewModelLazy.value.apply {
                viewModelScope.launch { getBankInfo() }
                viewModelScope.launch { getInvestmentBackground() }
            }
        }
        // Completing-data statuses 10 and 11 trigger the action button automatically
        if (activity.completingDataStatus == 10 || activity.completingDataStatus == 11) {
            (activity.binding.value as ActivitySectionMenuBinding).actionButton.performClick()
        }
    }
}

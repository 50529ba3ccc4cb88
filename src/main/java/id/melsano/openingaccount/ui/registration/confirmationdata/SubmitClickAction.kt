/*
 * Handles the submit click: it records an analytics event with the basic property pairs, reads
 * both checkboxes into a flags object, sets loading on and starts sending the account data inside
 * a coroutine.
 */
package id.melsano.openingaccount.ui.registration.confirmationdata

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import common.AnalyticsProvider
import o.ConfirmationDataActivity
import o.ConfirmationDataBinding
import o.SubmitFlags

class SubmitClickAction(private val activity: ConfirmationDataActivity, private val param: ConfirmationDataBinding) : () -> Unit {
    override fun invoke() {
        val propertyBasic = activity.preferenceManager.getPropertyBasic2Pairs()
        AnalyticsProvider.getInstance().moEngageDaoTracking.trackEvent("submit dao complete data", *propertyBasic)
        val viewModel = activity.viewModel.value
        // The checkbox states are read once, at the moment of the click, so later toggles do not
        // change this submission.
        val flags = SubmitFlags(
            sameAddress = param.sameAddressCheckBox.isChecked,
            secondaryAddress = param.secondaryCheckBox.isChecked
        )
        // Loading is turned on before the coroutine starts, so it is already set while the send
        // runs.
        viewModel.loadingState.update(true)
        // The coroutine runs in the view model's scope, so it is cancelled only when the view
        // model is cleared, not when the activity is recreated.
        viewModel.viewModelScope.launch {
            viewModel.sendOpeningAccountData(flags)
        }
    }
}

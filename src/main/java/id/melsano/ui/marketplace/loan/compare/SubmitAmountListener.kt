/*
 * Starts a bulk simulation for the entered amount over the checked loans, sending a tracking event
 * and setting the view model's loading flag first.
 */
package id.melsano.ui.marketplace.loan.compare

import app.LoanDetailCompareActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import o.BulkSimulationRequest
import app.ActivityLoanDetailCompareBinding

import id.melsano.R
import id.melsano.core.utils.textToString

import kotlinx.coroutines.launch

class SubmitAmountListener(
    private val binding: ActivityLoanDetailCompareBinding,
    private val activity: LoanDetailCompareActivity
) : () -> Unit {

    override fun invoke() {
        // Nothing is submitted if the text is empty or not a whole number once separators are removed.
        val amountDisplay = binding.etFundingAmount.textToString()
            .replace(activity.getString(R.string.currency_separator), "").toLongOrNull() ?: return
        // Only checked loans are sent; a loan without a detailId adds an empty string, and a null
        // list gives an empty one.
        val loanIdList = activity.viewModel.loanList.value?.filter { it.isChecked }?.map { it.detailId?.toString().orEmpty() }
            ?: emptyList()
            val bulkSimulation = BulkSimulationRequest(amountDisplay, loanIdList)
            // Tracking runs in its own coroutine on the activity's lifecycle, so it does not hold
            // up the simulation.
            activity.lifecycleScope.launch {
                trackClickCalculateComparison(amountDisplay, activity)
            }
            activity.viewModel.apply {
                isLoading.value = true
                viewModelScope.launch {
                    bulkCalculateSimulation(bulkSimulation)
                }
            }
        }
}

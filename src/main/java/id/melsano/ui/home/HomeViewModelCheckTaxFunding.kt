/*
 * Runs the tax-lender check off the main thread and marks tax funding available only when the
 * returned startDate is non-empty.
 */
package id.melsano.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.HomeViewModel

internal suspend fun HomeViewModel.checkTaxFunding() {
    val response = withContext(Dispatchers.IO) { newHopeRepository.checkTaxLender() }
    handleResult(response, { data ->
        checkTaxResponse.value = data
        taxFundingAvailable.value = !data.startDate.isNullOrEmpty()
    }, {
        errorResponse.value = it
    })
}

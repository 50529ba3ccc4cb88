package id.melsano.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Tax funding counts as available only when startDate is present and not an empty string.
 */
internal suspend fun HomeViewModel.checkTaxFunding() {
    val response = withContext(Dispatchers.IO) { repository.api.checkTaxFunding() }
    handleResult(response, { data ->
        checkTaxResult.value = data
        taxFundingAvailable.value = !data.startDate.isNullOrEmpty()
    }, {
        errorResult.value = it
    })
}

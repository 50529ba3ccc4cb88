/*
 * Sets isLoading, reads annual incomes on the IO dispatcher and routes the result through
 * handleResult into annualIncomes or errorEvent.
 */
package id.melsano.ui.marketplace.register

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import common.RegisterAdditionalDataViewModel

internal suspend fun RegisterAdditionalDataViewModel.loadAnnualIncomes() {
    isLoading.postValue(true)

    val result = withContext(Dispatchers.IO) {
        this@loadAnnualIncomes.repository.dataSource.getAnnualIncomes()
    }

    // Unlike the city loader, any successful list is posted unchanged, even an empty one.
    handleResult(result, { annualIncomes.postValue(it) }, { errorEvent.postValue(it) })
}

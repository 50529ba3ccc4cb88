/*
 * Fetches investment objectives off the main thread after raising the loading flag, then hands the
 * outcome to handleResult.
 */
package id.melsano.ui.marketplace.register

import common.InvestmentObjectivesRequest
import common.RegisterAdditionalDataViewModel
import common.SafeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RegisterAdditionalDataViewModel.`loadInvestmentObjectives`(isSbn: Boolean) {
		isLoading.i(true)
		val apiClient = apiHolder.api
		val result = withContext(Dispatchers.IO, SafeApiCall(InvestmentObjectivesRequest(apiClient, null), null))
		// The success handler is built anew for each call from isSbn.
		handleResult(result, investmentObjectivesSuccess(isSbn), investmentObjectivesError())
	}

/*
 * Fetches marital statuses after raising the loading flag, runs the request on Dispatchers.IO,
 * then lets handleResult send success to maritalStatus and failure to error.
 */
package id.melsano.ui.marketplace.register

import o.MaritalStatusRequest
import common.RegisterAdditionalDataViewModel
import common.SafeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RegisterAdditionalDataViewModel.`loadMaritalStatus`() {
		isLoading.i(true)
		val apiClient = apiHolder.api
		val result = withContext(Dispatchers.IO, SafeApiCall(MaritalStatusRequest(apiClient, null), null))
		handleResult(result, { maritalStatus.i(it) }, { error.i(it) })
	}

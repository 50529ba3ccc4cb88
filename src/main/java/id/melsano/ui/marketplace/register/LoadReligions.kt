package id.melsano.ui.marketplace.register

import o.GetReligionsLambda
import common.RegisterAdditionalDataViewModel
import common.SafeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RegisterAdditionalDataViewModel.`loadReligions`(isSbn: Boolean) {
		isLoading.i(true)
		val apiClient = apiHolder.api
		val result = withContext(Dispatchers.IO, SafeApiCall(GetReligionsLambda(apiClient, null), null))
		handleResult(result, {
		   // the list is adjusted in place; the same list is published afterwards
		   if (isSbn) RegisterAdditionalDataViewModel.applySbnFilter(it)
		   // This runs for every successful call. When isSbn is false, this code leaves the list
		   // as the request returned it.
		   religions.i(it)
		}, { error.i(it) })
	}

package id.melsano.ui.marketplace.register

import common.JobsRequest
import common.RegisterAdditionalDataViewModel
import common.SafeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RegisterAdditionalDataViewModel.`loadJobs`() {
            isLoading.i(true)
            val apiClient = scopeHolder.api
            val result = withContext(Dispatchers.IO, SafeApiCall(JobsRequest(apiClient, null), null))
            // The request runs under Dispatchers.IO, and handleResult routes success to jobs
            // and failure to error.
            handleResult(result, { jobs.i(it) }, { error.i(it) })
        }

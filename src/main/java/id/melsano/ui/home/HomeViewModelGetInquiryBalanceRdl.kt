/*
 * Fetches the RDL inquiry balance on the caller's dispatcher and routes failures to errorResult.
 */
package id.melsano.ui.home

internal suspend fun HomeViewModel.getInquiryBalanceRdl() {
    val response = repository.api.getInquiryBalanceRdl()
    handleResult(response, { inquiryBalance.value = it }, {
        errorResult.value = it
    })
}

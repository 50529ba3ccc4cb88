/*
 * Runs three loan-API requests and passes each result to handleResult with a paired success
 * handler and error handler, which write the outcome into this view model's LiveData fields.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import o.BaseViewModel2

class LoanInformationViewModel : BaseViewModel2() {

    /**
     * detailId and totalInvestAmount are only carried into the success handler, which uses them to
     * build the loan detail for renewal and verified users.
     */
    suspend fun getMarketplaceDetail(detailId: String, totalInvestAmount: Long) {
        loadingLiveData.value = true
        handleResult(
            loanRepository.loanApi.getMarketplaceDetail(detailId),
            MarketplaceDetailSuccessHandler(this, detailId, totalInvestAmount),
            MarketplaceDetailErrorHandler(this)
        )
    }

    suspend fun getPmpMagiclLink() {
        loadingLiveData.value = true
        handleResult(
            loanRepository.loanApi.getPmpMagicLink(),
            PmpMagicLinkSuccessHandler(this),
            PmpMagicLinkErrorHandler(this)
        )
    }

    // Refreshes the stored PMP status from the profile, without showing the loading state
    suspend fun updatePmpStatus() {
        handleResult(
            loanRepository.loanApi.getProfile(),
            PmpStatusSuccessHandler(this),
            PmpStatusErrorHandler(this)
        )
    }
}

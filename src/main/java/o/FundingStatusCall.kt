/*
 * Sends the stored FundingProcessRequest to scope.api's getStatusFunding; throws
 * NullPointerException if api is null.
 */
package o

import common.FundingProcessRequest

class FundingStatusCall(private val scope: ApiRequestScope,
                        private val checkFundingRequest: FundingProcessRequest
) {
    suspend operator fun invoke() = scope.api!!.getStatusFunding(checkFundingRequest)
}

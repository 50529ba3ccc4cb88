/*
 * Builds a FundingStatusCall with the same scope and request, passes its invoke to scope.execute.
 */
package o

import common.FundingProcessRequest

class FundingStatusLoader(private val scope: ApiRequestScope,
                          private val checkFundingRequest: FundingProcessRequest
) {
    suspend operator fun invoke() = scope.execute(FundingStatusCall(scope, checkFundingRequest)::invoke)
}

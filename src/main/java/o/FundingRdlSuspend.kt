/*
 * Wraps FundingRdlInvoker's bound invoke in outer.execute and returns that result typed as Any.
 */
package o

import app.network.FundingRequest

class FundingRdlSuspend(private val outer: ApiRequestScope, private val fundingRequest: FundingRequest) {
    suspend operator fun invoke(): Any
        = outer.execute(FundingRdlInvoker(outer, fundingRequest)::invoke)
}

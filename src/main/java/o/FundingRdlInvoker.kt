/*
 * Sends the stored funding request to fundingRdl; a null outer.api throws NullPointerException.
 */
package o

import app.network.FundingRequest
import retrofit2.Response

class FundingRdlInvoker(private val outer: ApiRequestScope, private val fundingRequest: FundingRequest) {
    suspend operator fun invoke()
        = outer.api!!.fundingRdl(fundingRequest)
}

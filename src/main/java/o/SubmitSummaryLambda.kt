/*
 * Raw submitSummary call with no arguments; the !! throws NullPointerException when scope.api is
 * null.
 */
package o

import common.BaseResponse

import retrofit2.Response

class SubmitSummaryLambda(private val scope: ApiRequestScope) : suspend () -> Response<BaseResponse<Any>> {
    override suspend operator fun invoke(): Response<BaseResponse<Any>> = scope.api!!.submitSummary()
}

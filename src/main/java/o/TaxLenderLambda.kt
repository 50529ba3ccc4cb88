/*
 * Sends a TaxRequest through scope.execute, using a bound invoke reference on a new TaxLenderCall
 * built on each invocation.
 */
package o

import common.TaxRequest

import common.ApiResult
import common.ApiResponse

class TaxLenderLambda(
    private val scope: ApiRequestScope,
    private val taxRequest: TaxRequest
) : suspend () -> ApiResult<ApiResponse<Any>> {

    override suspend operator fun invoke() = scope.execute(TaxLenderCall(scope, taxRequest)::invoke)
}

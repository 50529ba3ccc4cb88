/*
 * Wraps the TKB fetch: a TkbRequestLambda goes to scope.execute, which returns its ApiResult.
 */
package o

import common.ApiResult
import common.ApiResponse

import id.melsano.model.response.TkbResponse

class TkbLambda(
    private val scope: ApiRequestScope
) : suspend () -> ApiResult<ApiResponse<TkbResponse>> {
    override suspend operator fun invoke() = scope.execute(TkbRequestLambda(scope))
}

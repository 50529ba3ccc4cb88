package id.melsano.data.remote

import common.ApiResult
import common.ApiResponse

import o.ApiRequestScope
import common.DataResult
import common.Outcome

/**
 * Runs the URL request through scope.getResult, which wraps it in an Outcome.
 */
class GetPmpUrlLambda(private val scope: ApiRequestScope) {
    suspend operator fun invoke(): ApiResult<ApiResponse<String>> =
        scope.execute { GetPmpUrlResponseLambda(scope).invoke() }
}

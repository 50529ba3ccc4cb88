package id.melsano.data.remote

import common.ApiResult
import common.ApiResponse

import o.ApiRequestScope

/**
 * Runs the URL request through scope.execute, which wraps it in an ApiResult.
 */
class GetPmpUrlLambda(private val scope: ApiRequestScope) {
    suspend operator fun invoke(): ApiResult<ApiResponse<String>> =
        scope.execute { GetPmpUrlResponseLambda(scope).invoke() }
}

package o

import common.ApiResponse

import common.ApiResult

/**
 * Wraps ViewAddendumPmpLambda in execute; content is untyped Any, so callers cast.
 */
class ViewAddendumPmpBlock(val scope:ApiRequestScope, val addendumVersion:String): suspend () -> ApiResult<ApiResponse<Any>> {

    override suspend fun invoke(): ApiResult<ApiResponse<Any>> {
        return scope.execute(ViewAddendumPmpLambda(scope,addendumVersion))
    }
}

package o

import common.ApiResult

/**
 * Wraps ViewAddendumPmpLambda in executeApiCall; content is untyped Any, so callers cast.
 */
class ViewAddendumPmpBlock(val scope:ApiRequestScope, val addendumVersion:String): suspend () -> ApiResult<ApiContent<Any>> {

    override suspend fun invoke(): ApiResult<ApiContent<Any>> {
        return scope.executeApiCall(ViewAddendumPmpLambda(scope,addendumVersion))
    }
}

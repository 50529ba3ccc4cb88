package o

import common.ApiResponse

import retrofit2.Response

/**
 * addendumVersion goes to apiService.viewAddendum unchanged; this lambda does no checking.
 */
class ViewAddendumPmpLambda(val scope: ApiRequestScope, val addendumVersion:String) : suspend () -> Response<ApiResponse<Any>> {
    override suspend fun invoke(): Response<ApiResponse<Any>> {
        return scope.apiService.viewAddendum(addendumVersion)
    }
   }

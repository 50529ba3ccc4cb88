package o

import common.BaseResponse

import common.ApiResponse

import retrofit2.Response

/**
 * addendumVersion goes to api.viewAddendum unchanged; this lambda does no checking.
 */
class ViewAddendumPmpLambda(val scope: ApiRequestScope, val addendumVersion:String) : suspend () -> Response<BaseResponse<Any>> {
    override suspend fun invoke(): Response<BaseResponse<Any>> {
        return scope.api!!.viewAddendum(addendumVersion)
    }
   }

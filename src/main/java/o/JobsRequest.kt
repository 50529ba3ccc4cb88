/*
 * Fetches job choices as a list of MasterOption when invoked, in the suspend function shape that
 * scope.execute accepts.
 */
package o

import common.BaseResponse
import common.MasterOption


import common.ApiResult
import retrofit2.Response

class JobsRequest(
    private val scope: ApiRequestScope
) : suspend () -> Response<BaseResponse<List<MasterOption>>> {

    override suspend operator fun invoke(): Response<BaseResponse<List<MasterOption>>> {
        return scope.api!!.getJobs()
    }
}

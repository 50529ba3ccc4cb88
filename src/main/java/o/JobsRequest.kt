package o

import common.BaseResponse


import common.ApiResult
import retrofit2.Response

class JobsRequest(
    private val scope: ApiRequestScope
) : suspend () -> Response<BaseResponse<List<JobItem>>> {

    /**
     * Takes no page argument; each invoke makes one call for the list.
     */
    override suspend operator fun invoke(): Response<BaseResponse<List<JobItem>>> {
        return scope.api!!.getJobs()
    }
}

package o


import common.ApiResult
import retrofit2.Response

class JobsRequest(
    private val scope: ApiRequestScope
) : suspend () -> Response<ApiResult<List<JobItem>>> {

    /**
     * Takes no page argument; each invoke makes one call for the list.
     */
    override suspend operator fun invoke(): Response<ApiResult<List<JobItem>>> {
        return scope.apiService.getJobs()
    }
}

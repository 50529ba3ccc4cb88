/*
 * Wraps the provinces call on the BE API service as a no-argument suspend function that returns
 * the raw Retrofit response.
 */
package o

import common.BaseResponse

import retrofit2.Response

class ProvincesContinuation(private val requestRunner: ApiRequestRunner) :
    suspend () -> Response<BaseResponse<List<ReferenceItem>>> {
    override suspend fun invoke(): Response<BaseResponse<List<ReferenceItem>>> =
        requestRunner.beApiService.getProvinces()
}

/*
 * Suspending extension that fetches one page of the reksadana portfolio through safeApiCall.
 */
package o

import common.ApiResponse

import id.melsano.data.remote.RemoteDataSource

import common.BaseResponse

import common.ApiResult

import id.melsano.model.response.PortofolioReksadanaResponse

suspend fun RemoteDataSource.portofolioReksadana(page : Int): ApiResult<ApiResponse<PortofolioReksadanaResponse>> = safeApiCall {
    // The page number goes to the service as given, with no range check here.
    apiService.getPortofolioReksadana(page)
}

/*
 * Suspending extension that fetches one page of the SBN portfolio through safeApiCall.
 */
package o

import common.ApiResponse

import id.melsano.data.remote.RemoteDataSource

import common.BaseResponse

import common.ApiResult

import id.melsano.model.response.PortofolioSbnResponse

suspend fun RemoteDataSource.portofolioSbnCall(page: Int): ApiResult<ApiResponse<PortofolioSbnResponse>> = safeApiCall {
    // The page number is passed through unchanged, with no check here.
    apiService.getPortofolioSbn(page)
}

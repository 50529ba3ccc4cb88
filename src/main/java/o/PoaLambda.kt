/*
 * Suspending extension that fetches POA data for a FundingRequest by running the service call
 * inside safeApiCall.
 */
package o

import common.ApiResponse

import id.melsano.data.remote.RemoteDataSource

import common.BaseResponse

import common.ApiResult

import id.melsano.model.response.POAResponse
import app.network.FundingRequest

suspend fun RemoteDataSource.poa(fundingRequest: FundingRequest): ApiResult<ApiResponse<POAResponse>> = safeApiCall {
    // Passes the request's id, token and page as separate arguments, in that order, to getPOA.
    apiService.getPOA(
        fundingRequest.id,
        fundingRequest.token,
        fundingRequest.page
    )
}

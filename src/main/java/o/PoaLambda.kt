package o

import common.ApiResponse

import common.BaseResponse

import common.ApiResult

import id.melsano.model.response.POAResponse
import app.network.FundingRequest

suspend fun ApiRequestScope.poa(fundingRequest: FundingRequest): ApiResult<ApiResponse<POAResponse>> = execute {
    // Arguments are positional, so keep the id, token, page order.
    api!!.getPOA(
        fundingRequest.id,
        fundingRequest.token,
        fundingRequest.page
    )
}

package o

import common.ApiResponse

import common.BaseResponse

import common.ApiResult

import id.melsano.model.response.POAResponse
import app.network.FundingSbnRequest

suspend fun ApiRequestScope.poaSbn(fundingSbnRequest: FundingSbnRequest): ApiResult<ApiResponse<POAResponse>> =
    execute {
        // Arguments are positional: id, then timestamp. No token or page.
        api!!.getPoaSbn(
            fundingSbnRequest.id, fundingSbnRequest.timestamp
        )
    }

/*
 * Suspending extension that fetches POA data for a FundingSbnRequest through safeApiCall,
 * returning the same POAResponse type as poa.
 */
package o

import common.ApiResponse

import id.melsano.data.remote.RemoteDataSource

import common.BaseResponse

import common.ApiResult

import id.melsano.model.response.POAResponse
import app.network.FundingSbnRequest

suspend fun RemoteDataSource.poaSbn(fundingSbnRequest: FundingSbnRequest): ApiResult<ApiResponse<POAResponse>> =
    safeApiCall {
        // Only the request's id and timestamp are sent; no token or page is passed here.
        apiService.getPoaSbn(
            fundingSbnRequest.id, fundingSbnRequest.timestamp
        )
    }

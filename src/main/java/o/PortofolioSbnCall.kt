package o

import common.ApiResponse

import common.BaseResponse

import common.ApiResult

import id.melsano.model.response.PortofolioSbnResponse

suspend fun ApiRequestScope.portofolioSbnCall(page: Int): ApiResult<ApiResponse<PortofolioSbnResponse>> = execute {
    // The page number is passed on unchanged and never range-checked here.
    api!!.getPortofolioSbn(page)
}

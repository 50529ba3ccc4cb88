package o

import common.ApiResponse

import common.BaseResponse

import common.ApiResult

import id.melsano.model.response.PortofolioReksadanaResponse

suspend fun ApiRequestScope.portofolioReksadana(page : Int): ApiResult<ApiResponse<PortofolioReksadanaResponse>> = execute {
    // The page number is passed on unchanged and never range-checked here.
    api!!.getPortofolioReksadana(page)
}

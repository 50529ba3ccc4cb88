package id.melsano.data.remote

import common.BaseResponse

import o.ApiRequestScope
import common.ApiResponse
import common.SavingType
import retrofit2.Response

/**
 * Calls getListSavingType with bankId and returns the raw Retrofit Response.
 */
class GetListSavingTypeResponseLambda(private val scope: ApiRequestScope, private val bankId: Int) {
    suspend operator fun invoke(): Response<BaseResponse<List<SavingType>>> =
        scope.api!!.getListSavingType(bankId)
}

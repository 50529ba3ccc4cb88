/*
 * A suspend function object that requests profit-repaid data for one page through scope.api.
 */
package o

import common.BaseResponse

import id.melsano.model.response.ProfitRepaidResponse
import retrofit2.Response

/**
 * page may be null and is passed unchanged to getProfitRepaid.
 */
internal class ProfitRepaidCall(private val scope: ApiRequestScope, private val page: Int?) : suspend () -> Response<BaseResponse<ProfitRepaidResponse>> {
    override suspend operator fun invoke(): Response<BaseResponse<ProfitRepaidResponse>> {
        return scope.api!!.getProfitRepaid(page)
    }
}

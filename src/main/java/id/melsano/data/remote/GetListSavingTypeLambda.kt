package id.melsano.data.remote

import common.ApiResult
import common.ApiResponse

import o.ApiRequestScope
import common.DataResult
import common.Outcome
import common.SavingType

/**
 * Passes bankId through unchanged; scope.getResult wraps the saving-type response.
 */
class GetListSavingTypeLambda(private val scope: ApiRequestScope, private val bankId: Int) {
    suspend operator fun invoke(): ApiResult<ApiResponse<List<SavingType>>> =
        scope.execute { GetListSavingTypeResponseLambda(scope, bankId).invoke() }
}

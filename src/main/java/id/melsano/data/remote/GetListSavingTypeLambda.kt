package id.melsano.data.remote

import common.ApiResult
import common.ApiResponse

import o.ApiRequestScope
import common.RdlAccountType

/**
 * Passes bankId through unchanged; scope.execute wraps the saving-type response.
 */
class GetListSavingTypeLambda(private val scope: ApiRequestScope, private val bankId: Int) {
    suspend operator fun invoke(): ApiResult<ApiResponse<List<RdlAccountType>>> =
        scope.execute { GetListSavingTypeResponseLambda(scope, bankId).invoke() }
}

package o

import common.ApiResponse

import common.ApiResult

import id.melsano.model.response.FundingSbnResponse
import app.network.FundingSbnRequest

/**
 * Holds one FundingSbnRequest; repeated invokes submit that same order again.
 */
class SbnOrderCall(private val dataSource: ApiRequestScope, private val fundingSbnRequest: FundingSbnRequest) {
    suspend operator fun invoke() : ApiResult<ApiResponse<FundingSbnResponse>> = dataSource.execute { dataSource.api!!.orderSbn(fundingSbnRequest) }

}

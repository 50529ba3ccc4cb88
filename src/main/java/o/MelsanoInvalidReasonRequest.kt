/*
 * Asks the api for the Melsano invalid reason when invoked; MelsanoInvalidReasonLauncher runs it
 * through scope.execute to get an ApiResult.
 */
package o

import common.BaseResponse

import common.ApiResult

import id.melsano.model.response.MelsanoInvalidResponse
import retrofit2.Response

class MelsanoInvalidReasonRequest(
    private val scope: ApiRequestScope
) : suspend () -> Response<BaseResponse<MelsanoInvalidResponse>> {

    override suspend operator fun invoke(): Response<BaseResponse<MelsanoInvalidResponse>> {
        return scope.api!!.getMelsanoInvalidReason()
    }
}

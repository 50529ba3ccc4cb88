package o

import common.ApiResult
import common.ApiResponse

import id.melsano.model.response.MelsanoInvalidResponse

class MelsanoInvalidReasonLauncher(
    private val scope: ApiRequestScope
) {
    suspend operator fun invoke(): ApiResult<ApiResponse<MelsanoInvalidResponse>> {
        // Goes through scope.execute instead of exposing the Retrofit Response type.
        return scope.execute(MelsanoInvalidReasonRequest(scope))
    }
}

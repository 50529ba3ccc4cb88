package o

import id.melsano.model.response.MelsanoInvalidResponse

class MelsanoInvalidReasonLauncher(
    private val scope: ApiRequestScope
) {
    suspend operator fun invoke(): RequestResult<ResultData<MelsanoInvalidResponse>> {
        // Goes through scope.request instead of exposing the Retrofit Response type.
        return scope.request(MelsanoInvalidReasonRequest(scope))
    }
}

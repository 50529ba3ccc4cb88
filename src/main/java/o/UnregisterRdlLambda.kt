package o

import retrofit2.Response

class UnregisterRdlLambda(
    private val scope: ApiRequestScope,
    private val unregisterRdlRequest: UnregisterRdlRequest
) : suspend () -> Response<BaseResponse<Any>> {
    /**
     * Each invoke issues a fresh unregisterRdl call with the same request object.
     */
    override suspend operator fun invoke(): Response<BaseResponse<Any>> =
        scope.service.unregisterRdl(unregisterRdlRequest)
}

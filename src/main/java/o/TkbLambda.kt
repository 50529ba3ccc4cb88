package o

import id.melsano.model.response.TkbResponse

class TkbLambda(
    private val scope: ApiRequestScope
) : suspend () -> NetworkResponse<Resource<TkbResponse>> {
    /**
     * Each invoke builds a fresh request and hands it to scope.execute.
     */
    override suspend operator fun invoke() = scope.execute(TkbRequestLambda(scope))
}

/*
 * A suspend function object whose invoke requests the portfolio statement from scope.api.
 */
package o

import common.BaseResponse

import id.melsano.model.response.StatementResponse
import retrofit2.Response

internal class PortfolioStatementCall(private val scope: ApiRequestScope) : suspend () -> Response<BaseResponse<StatementResponse>> {
    override suspend operator fun invoke(): Response<BaseResponse<StatementResponse>> {
        // The !! throws NullPointerException if scope.api is null when invoke runs.
        return scope.api!!.getPortfolioStatement()
    }
}

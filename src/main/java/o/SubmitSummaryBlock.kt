package o

import common.ApiResult

class SubmitSummaryBlock(private val scope: ApiRequestScope) : suspend () -> ApiResult<ResponseData<Any>> {
    /**
     * The summary request runs only on invoke, through scope.execute, which yields the ApiResult.
     */
    override suspend operator fun invoke(): ApiResult<ResponseData<Any>> = scope.execute(SubmitSummaryLambda(scope))
}

package id.melsano.data.remote

import o.ApiRequestScope
import common.DataResult
import common.Outcome

/**
 * Runs the URL request through scope.getResult, which wraps it in an Outcome.
 */
class GetPmpUrlLambda(private val scope: ApiRequestScope) {
    suspend operator fun invoke(): Outcome<DataResult<String>> =
        scope.getResult { GetPmpUrlResponseLambda(scope).invoke() }
}

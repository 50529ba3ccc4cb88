/*
 * Hands a new SummaryCall's invoke to scope.execute, returning execute's result.
 */
package o

class SummaryLoader(private val scope: ApiRequestScope) {
    suspend operator fun invoke() = scope.execute(SummaryCall(scope)::invoke)
}

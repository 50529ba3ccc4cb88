/*
 * Runs GetAreaByQueryCall through scope.execute rather than calling the service directly.
 */
package o

class GetAreaByQueryLambda(private val scope: ApiRequestScope, private val query: String, private val page: Int, private val size: Int) {
	suspend fun invoke() = scope.execute(GetAreaByQueryCall(scope, query, page, size)::invoke)
}

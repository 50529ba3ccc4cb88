/*
 * Forwards query, page and size to scope.api, which must be non-null.
 */
package o

class GetAreaByQueryCall(private val scope: ApiRequestScope, private val query: String, private val page: Int, private val size: Int) {
	suspend fun invoke() = scope.api!!.getAreaByQuery(query, page, size)
}

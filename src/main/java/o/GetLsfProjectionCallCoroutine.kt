/*
 * Calls getLsfProjection on the service directly, with no wrapping, and throws if requestScope.api
 * is null.
 */
package o

class GetLsfProjectionCallCoroutine(
    private val requestScope: ApiRequestScope,
    private val id: Int,
    private val type: String,
    private val investmentAmount: Int
) {

    suspend operator fun invoke() = requestScope.api!!.getLsfProjection(id, type, investmentAmount)
}

/*
 * Passes the bound invoke of a new GetLsfProjectionCallCoroutine, built from the same three
 * arguments, to requestScope.execute.
 */
package o

class GetLsfProjectionCoroutine(
    private val requestScope: ApiRequestScope,
    private val id: Int,
    private val type: String,
    private val investmentAmount: Int
) {

    suspend operator fun invoke() =
        requestScope.execute(GetLsfProjectionCallCoroutine(requestScope, id, type, investmentAmount)::invoke)
}

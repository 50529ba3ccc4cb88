/*
 * Builds a GetListPromoCallCoroutine from page, keyword and size, and hands its bound invoke to
 * requestScope.execute.
 */
package o

class GetListPromoCoroutine(
    private val requestScope: ApiRequestScope,
    private val page: Int,
    private val keyword: String?,
    private val size: Int
) {
    suspend operator fun invoke() =
        requestScope.execute(GetListPromoCallCoroutine(requestScope, page, keyword, size)::invoke)
}

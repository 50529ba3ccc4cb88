package o

/** The promo-list call that GetListPromoCoroutine hands to ApiRequestScope.execute. */
class GetListPromoCallCoroutine(
    private val requestScope: ApiRequestScope,
    private val page: Int,
    private val keyword: String?,
    private val size: Int
) {
    suspend operator fun invoke() = requestScope.api!!.getListPromo(page, keyword, size)
}

package app

import id.melsano.api.NewHopeApiService
import o.ApiRequestScope

/** The promo list's calls (ListPromoViewModel): the promos page by page, searched by a keyword, and the code check. */
class PromoRepository(val scope: ApiRequestScope) {
    val remoteDataSource: NewHopeApiService get() = scope.api!!
    suspend fun getPromos(page: Int = 1, keyword: String) =
        remoteDataSource.getListPromo(page, keyword.ifEmpty { null }, 10)
}

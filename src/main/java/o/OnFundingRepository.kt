package o

import id.melsano.api.ApiService

/** The on-funding list's source, as OnFundingViewModel calls it: api.fetch(page), one page of the funding-in-progress list. */
class OnFundingRepository(val api: Api) {
    class Api(private val service: ApiService) {
        suspend fun fetch(page: Int) = safeApiCall { service.getFundingInProgress(page) }
    }
}

package o

import id.melsano.api.ApiService

/** The funding history's source, as HistoryFundingViewModel calls it: service.load(page), one page of the lender's funded loans. */
class HistoryFundingRepository(val service: Service) {
    class Service(private val api: ApiService) {
        suspend fun load(page: Int) = api.getFundingHistory(page)
    }
}

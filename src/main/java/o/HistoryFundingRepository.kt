package o

import id.melsano.api.ApiService
import id.melsano.data.remote.RemoteDataSource

/** The funding history's source, as HistoryFundingViewModel calls it: service.load(page), one page of the lender's funded loans. */
class HistoryFundingRepository(val service: Service) {
    class Service(private val api: ApiService) {
        suspend fun load(page: Int) = RemoteDataSource(api).getFundingHistory(page)
    }
}

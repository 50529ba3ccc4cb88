package o

import id.melsano.api.NewHopeApiService

/**
 * Forwards page and category unchanged; no range or emptiness check happens here.
 */
internal suspend fun FundingHistoryCall(service: NewHopeApiService, page: Int, category: String) =
    service.getFundingHistory(page, category)

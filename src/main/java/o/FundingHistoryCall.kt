/*
 * Requests funding history two ways: through safeApiCall with an optional page, or directly on a
 * service.
 */
package o


import id.melsano.data.remote.RemoteDataSource
suspend fun RemoteDataSource.getFundingHistory(page: Int?) =
    safeApiCall { apiService.getFundingHistory(page) }

/**
 * Skips safeApiCall, so failures come straight from the service call; page is required and a
 * category is also sent.
 */
internal suspend fun FundingHistoryCall(service: id.melsano.api.NewHopeApiService, page: Int, category: String) =
    service.getFundingHistory(page, category)

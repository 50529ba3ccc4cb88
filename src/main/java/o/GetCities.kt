package o


import common.ApiResult
/**
 * Gets the list of cities for a given province.
 */
suspend fun ApiRequestRunner.getCities(provinceId: Int): ApiResult<ApiEnvelope<List<MasterDataItem>>> = safeApiCall {
    // provinceId is forwarded as given, with no range or sign check here.
    apiService.getCities(provinceId)
}

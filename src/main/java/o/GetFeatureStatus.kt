package o


import common.ApiResult
/**
 * Fetches the feature status from the backend.
 */
suspend fun ApiRequestRunner.getFeatureStatus(): ApiResult<ApiEnvelope<FeatureStatus>> = safeApiCall {
    // Takes no input; the outcome reaches callers only through safeApiCall's ApiResult.
    apiService.getFeatureStatus()
}

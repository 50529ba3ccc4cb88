package o

/**
 * The result type is whatever executeRequest returns, not a raw Response.
 */
suspend fun ApiRequestRunner.provinces() = executeRequest {
    apiService.getProvinces()
}

/*
 * Suspending extension that passes apiService.getProvinces() to executeRequest and returns
 * whatever that yields.
 */
package o

suspend fun BeRemoteDataSource.provinces() = executeRequest {
    apiService.getProvinces()
}

/*
 * Calls apiService.getSavingTypes() directly, without executeRequest, and returns its Retrofit
 * Response unchanged.
 */
package o

import common.ApiResult

import retrofit2.Response

suspend fun ApiRequestRunner.savingTypes(): Response<ApiResult<List<LookupItem>>> {
    return apiService.getSavingTypes()
}

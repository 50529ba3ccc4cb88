/*
 * Wraps the account-purposes call on the BE API service as a no-argument suspend function that
 * returns the raw Retrofit response.
 */
package o

import retrofit2.Response

class AccountPurposesContinuation(private val requestRunner: ApiRequestRunner) :
    suspend () -> Response<BaseResponse<List<ReferenceItem>>> {
    override suspend fun invoke(): Response<BaseResponse<List<ReferenceItem>>> =
        requestRunner.beApiService.getAccountPurposes()
}

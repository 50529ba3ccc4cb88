/*
 * Hands the account-purposes call to ApiRequestRunner.runRequest, which turns the raw Retrofit
 * response into a RequestResult of ResponseData.
 */
package o

class AccountPurposesSuspendLambda(private val requestRunner: ApiRequestRunner) :
    suspend () -> RequestResult<ResponseData<List<ReferenceItem>>> {
    override suspend fun invoke(): RequestResult<ResponseData<List<ReferenceItem>>> =
        requestRunner.runRequest(AccountPurposesContinuation(requestRunner))
}

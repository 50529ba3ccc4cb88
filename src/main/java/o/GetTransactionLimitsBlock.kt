/*
 * Fetches transaction limits by wrapping the API call in runner.executeRequest.
 */
package o

class GetTransactionLimitsBlock(
    private val runner: ApiRequestRunner
) {

    suspend operator fun invoke() = runner.executeRequest {
        runner.apiService.getTransactionLimits()
    }

}

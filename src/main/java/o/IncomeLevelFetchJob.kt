/*
 * Runs getRdlBcaIncomeLevel through requestScope.execute; requestScope.api must be set before
 * fetch.
 */
package o

class IncomeLevelFetchJob(private val requestScope: ApiRequestScope) {
    suspend fun fetch() = requestScope.execute { requestScope.api!!.getRdlBcaIncomeLevel() }
}

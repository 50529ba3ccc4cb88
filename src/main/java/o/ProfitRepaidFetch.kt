/*
 * Runs getProfitRepaid with the constructor's page, which may be null, through
 * requestScope.execute.
 */
package o

class ProfitRepaidFetch(private val requestScope: ApiRequestScope, private val page: Int?) {
    suspend fun fetch() = requestScope.execute { requestScope.api!!.getProfitRepaid(page) }
}

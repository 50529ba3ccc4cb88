/*
 * Runs getRdlBcaFinancialInformation inside requestScope.execute; a null api throws
 * NullPointerException via !!.
 */
package o

class BcaFinancialFetch(private val requestScope: ApiRequestScope) {
    suspend fun fetch() = requestScope.execute { requestScope.api!!.getRdlBcaFinancialInformation() }
}

/*
 * Runs getRdlBcaMaritalStatus through requestScope.execute; fetch throws when requestScope.api is
 * null.
 */
package o

class MaritalStatusFetch(private val requestScope: ApiRequestScope) {
    suspend fun fetch() = requestScope.execute { requestScope.api!!.getRdlBcaMaritalStatus() }
}

/*
 * Runs the getRdlAccountInformation call through requestScope.execute; api must be non-null first.
 */
package o

class AccountInfoFetch(private val requestScope: ApiRequestScope) {
    suspend fun fetch() = requestScope.execute { requestScope.api!!.getRdlAccountInformation() }
}

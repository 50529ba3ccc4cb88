package o

class CheckTaxCallCoroutine(
    private val requestScope: ApiRequestScope
) {
    /**
     * Calls the service directly with no wrapping. CheckTaxCoroutine wraps this call in
     * execute.
     */
    suspend operator fun invoke() = requestScope.api!!.checkTaxLender()
}

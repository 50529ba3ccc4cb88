package o

class GetListSbnCallCoroutine(private val requestScope: ApiRequestScope) {
    /**
     * Calls the service directly with no wrapping. GetListSbnCoroutine wraps this call in
     * execute.
     */
    suspend operator fun invoke() = requestScope.api!!.getListSbn()
}

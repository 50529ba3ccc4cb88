package o

class GetListVaCallCoroutine(private val requestScope: ApiRequestScope) {
    /**
     * Calls the service directly with no wrapping. GetListVaCoroutine wraps this call in
     * execute.
     */
    suspend operator fun invoke() = requestScope.api!!.getListVa()
}

package o

class GetListSbnCoroutine(private val requestScope: ApiRequestScope) {
    /**
     * Takes no parameters. Passes the bound invoke of a new GetListSbnCallCoroutine to
     * execute.
     */
    suspend operator fun invoke() =
        requestScope.execute(GetListSbnCallCoroutine(requestScope)::invoke)
}

package o

class GetListVaCoroutine(private val requestScope: ApiRequestScope) {
    /**
     * Takes no parameters. Passes the bound invoke of a new GetListVaCallCoroutine to execute.
     */
    suspend operator fun invoke() =
        requestScope.execute(GetListVaCallCoroutine(requestScope)::invoke)
}

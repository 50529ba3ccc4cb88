package o

class CheckTaxCoroutine(
    private val requestScope: ApiRequestScope
) {
    /**
     * Sends the tax check through execute instead of calling the service directly.
     */
    suspend operator fun invoke() =
        requestScope.execute(CheckTaxCallCoroutine(requestScope)::invoke)
}

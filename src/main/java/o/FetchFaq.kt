package o

class FetchFaq(private val scope: ApiRequestScope) {

    /**
     * Runs [FetchFaqRequest] through [ApiRequestScope.execute]
     * and returns its result
     */
    suspend operator fun invoke() = scope.execute {
        // Each call builds a fresh request object inside the execute block.
        FetchFaqRequest(scope)()
    }
}

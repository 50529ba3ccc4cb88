package o

internal class SubmitSummaryDataAction(
    private val scope: ApiRequestScope,
    private val request: SummaryRdlBcaRequest
) {
    /**
     * Submits the summary request through execute; the payload is fixed once constructed.
     */
    suspend operator fun invoke() = scope.execute { scope.api!!.setRdlBcaSummaryData(request) }
}

/** The BCA RDL registration's submit, as the summary's view model calls it. */
suspend fun ApiRequestScope.setSummaryRdlBcaSuspend(request: SummaryRdlBcaRequest) = SubmitSummaryDataAction(this, request)()

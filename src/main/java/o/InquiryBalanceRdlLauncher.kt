package o

class InquiryBalanceRdlLauncher(
    private val scope: ApiRequestScope,
    private val bankId: Int
) {
    suspend operator fun invoke(): RequestResult<ResultData<RdlBalance>> {
        // Builds a new request per invoke, so nothing is cached.
        return scope.request(InquiryBalanceRdlRequest(scope, bankId))
    }
}

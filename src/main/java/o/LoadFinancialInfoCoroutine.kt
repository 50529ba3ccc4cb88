package o

/** Fetches the financial information, wrapped by the runner's safe API call. */
class LoadFinancialInfoCoroutine(private val apiRequestRunner: BeRemoteDataSource) {

    /**
     * The operator lets callers invoke an instance directly; the return type follows safeApiCall.
     */
    suspend operator fun invoke() = apiRequestRunner.safeApiCall {
        apiRequestRunner.apiService.getFinancialInformation()
    }
}

package o

/** Fetches the job information, wrapped by the runner's safe API call. */
class LoadJobInformationCoroutine(private val apiRequestRunner: BeRemoteDataSource) {

    suspend operator fun invoke() = apiRequestRunner.safeApiCall {
        // Placing the call inside the block leaves when, and whether, it runs to safeApiCall.
        apiRequestRunner.apiService.getJobInformation()
    }
}

package o

/** Fetches the income level options, wrapped by the runner's safe API call. */
class LoadIncomeLevelsCoroutine(private val apiRequestRunner: BeRemoteDataSource) {

    suspend operator fun invoke() = apiRequestRunner.safeApiCall {
        // This sits inside the lambda, so the request starts only when safeApiCall runs it.
        apiRequestRunner.apiService.getIncomeLevels()
    }
}

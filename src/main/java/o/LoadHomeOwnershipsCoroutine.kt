package o

/** Fetches the home ownership options, wrapped by the runner's safe API call. */
class LoadHomeOwnershipsCoroutine(private val apiRequestRunner: BeRemoteDataSource) {

    /**
     * The return type is inferred from safeApiCall, so changing that changes callers.
     */
    suspend operator fun invoke() = apiRequestRunner.safeApiCall {
        apiRequestRunner.apiService.getHomeOwnerships()
    }
}

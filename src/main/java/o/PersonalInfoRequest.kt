package o

/** Fetches the personal information, wrapped by the runner's safe API call. */
class PersonalInfoRequest(private val apiRequestRunner: BeRemoteDataSource) {

    suspend operator fun invoke() = apiRequestRunner.safeApiCall {
        apiRequestRunner.apiService.getPersonalInformation()
    }
}

package o

class SetFingerprintCall(private val remoteDataSource: ApiRequestScope)
{
    /**
     * Each invoke calls callApi again; this instance holds no request data.
     */
    suspend operator fun invoke() = remoteDataSource.callApi(SetFingerprintCall@ { remoteDataSource.apiService.setFingerprint() })
}

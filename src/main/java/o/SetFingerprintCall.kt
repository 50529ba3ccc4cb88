package o

class SetFingerprintCall(private val remoteDataSource: ApiRequestScope)
{
    /**
     * Each invoke calls execute again; this instance holds no request data.
     */
    suspend operator fun invoke() = remoteDataSource.execute(SetFingerprintCall@ { remoteDataSource.api!!.setFingerprint() })
}

package o

import retrofit2.Response

/**
 * Sends no request body; setFingerprint is called without arguments.
 */
class SetFingerprintSuspend(
    private val remoteDataSource: RemoteDataSource
) {
    suspend operator fun invoke(): Response<BaseResponse<Any>> = remoteDataSource.apiService.setFingerprint()
}

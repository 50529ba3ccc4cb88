package o


import id.melsano.data.remote.RemoteDataSource
class ForgotPinCall(private val remoteDataSource: RemoteDataSource)
{
    /**
     * Takes no arguments; each invoke sends a new forgotPin request through safeApiCall.
     */
    suspend operator fun invoke() = remoteDataSource.safeApiCall(ForgotPinCall@ { remoteDataSource.apiService.forgotPin() })
}

package o

import id.melsano.data.remote.RemoteDataSource

class TanamDuitDisclaimerCoroutine(private val remoteDataSource: RemoteDataSource) {
    /**
     * Each invoke makes a fresh request through safeApiCall; nothing is cached here.
     */
    suspend operator fun invoke() = remoteDataSource.safeApiCall { remoteDataSource.apiService.getTanamDuitDisclaimer() }
}

package o

import id.melsano.data.remote.RemoteDataSource

class TanamDuitDisclaimerCoroutine(private val crossfade: RemoteDataSource) {
    /**
     * Each invoke makes a fresh request through safeApiCall; nothing is cached here.
     */
    suspend operator fun invoke() = crossfade.safeApiCall { crossfade.apiService.getTanamDuitDisclaimer() }
}

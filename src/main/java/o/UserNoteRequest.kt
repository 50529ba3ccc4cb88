package o

import id.melsano.data.remote.RemoteDataSource

class UserNoteRequest(private val crossfade: RemoteDataSource) {
    /**
     * Calls apiService directly, so the result is not passed through safeApiCall.
     */
    suspend operator fun invoke() = crossfade.apiService.getUserNote()
}

package o

import id.melsano.data.remote.RemoteDataSource

class UserNoteRequest(private val remoteDataSource: RemoteDataSource) {
    /**
     * Calls apiService directly, so the result is not passed through safeApiCall.
     */
    suspend operator fun invoke() = remoteDataSource.apiService.getUserNote()
}

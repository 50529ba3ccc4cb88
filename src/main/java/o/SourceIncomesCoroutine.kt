/*
 * Runs a GetSourceIncomesCall through safeApiCall by passing its invoke as a function reference.
 */
package o

import id.melsano.data.remote.RemoteDataSource

class SourceIncomesCoroutine(private val remoteDataSource: RemoteDataSource) {
    /**
     * A new call object is built on every invoke.
     */
    suspend operator fun invoke() = remoteDataSource.safeApiCall(GetSourceIncomesCall(remoteDataSource)::invoke)
}

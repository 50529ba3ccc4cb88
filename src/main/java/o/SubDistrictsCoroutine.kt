/*
 * Requests the sub-districts for the id given at construction through safeApiCall each time invoke
 * runs.
 */
package o

import id.melsano.data.remote.RemoteDataSource

class SubDistrictsCoroutine(private val remoteDataSource: RemoteDataSource, private val id: Int) {
    suspend operator fun invoke() = remoteDataSource.safeApiCall { remoteDataSource.apiService.getSubDistricts(id) }
}

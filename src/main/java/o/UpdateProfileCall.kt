/*
 * Sends updateProfileRequest straight to updateProfile on remoteDataSource's apiService, without
 * any safeApiCall wrapping.
 */
package o

import id.melsano.data.remote.RemoteDataSource

import app.network.UpdateProfileRequest

suspend fun UpdateProfileCall(remoteDataSource: RemoteDataSource, updateProfileRequest: UpdateProfileRequest) =
    remoteDataSource.apiService.updateProfile(updateProfileRequest)

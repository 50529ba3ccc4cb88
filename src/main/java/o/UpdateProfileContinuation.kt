/*
 * Runs UpdateProfileCall inside safeApiCall, which is invoked through RemoteDataSource with
 * crossfade passed explicitly as the first argument.
 */
package o

import id.melsano.data.remote.RemoteDataSource

import app.network.UpdateProfileRequest

suspend fun UpdateProfileContinuation(crossfade: RemoteDataSource, updateProfileRequest: UpdateProfileRequest) =
    RemoteDataSource.safeApiCall(crossfade, { UpdateProfileCall(crossfade, updateProfileRequest) })

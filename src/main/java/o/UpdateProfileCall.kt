package o

import app.network.UpdateProfileRequest

/**
 * Calling this directly bypasses the safeApiCall wrapping that UpdateProfileContinuation adds.
 */
suspend fun UpdateProfileCall(crossfade: ApiRequestScope, updateProfileRequest: UpdateProfileRequest) =
    crossfade.api!!.updateProfile(updateProfileRequest)

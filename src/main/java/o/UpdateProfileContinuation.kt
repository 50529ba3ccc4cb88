package o

import app.network.UpdateProfileRequest

/**
 * The lambda defers the profile update until safeApiCall invokes it.
 */
suspend fun UpdateProfileContinuation(crossfade: ApiRequestScope, updateProfileRequest: UpdateProfileRequest) =
    crossfade.execute({ UpdateProfileCall(crossfade, updateProfileRequest) })

package id.melsano.model.response

/** The user's profile as the profile endpoint returns it: the same fields the profile update sends. */
typealias GetProfileResponse = app.network.UpdateProfileRequest

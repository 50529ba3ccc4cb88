package id.melsano.model.response

/** The user's profile as the profile endpoint returns it. No caller reads its fields yet. */
class GetProfileResponse

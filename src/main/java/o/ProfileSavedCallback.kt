/*
 * Takes a profile response, passes it to the view model's profile live data, and stores its JSON
 * encoding as the user profile.
 */
package o

import id.melsano.core.utils.encodeJson
import id.melsano.model.response.GetProfileResponse

internal class ProfileSavedCallback(
    private val viewModel: CompletingDataViewModel
) : Function1<GetProfileResponse, Unit> {
    override fun invoke(getProfileResponse: GetProfileResponse) {
        viewModel.profile.i(getProfileResponse)
        val json: String = getProfileResponse.encodeJson()
        viewModel.preferenceManager.setUserProfile(json)
    }
}

package o

import androidx.lifecycle.MutableLiveData
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.GetProfileResponse

/**
 * The profile tab's state: the lender's profile data and the log-out result (logout is in
 * id.melsano.ui.profile), over the lender server and the stored session.
 */
class ProfileViewModel(
    val repository: LenderRepository,
    val sessionManager: PreferenceManager
) : BaseViewModel2() {
    val profileData = MutableLiveData<GetProfileResponse>()
    val logoutResult = MutableLiveData<Boolean>()
}

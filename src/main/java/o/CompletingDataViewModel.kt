/*
 * Holds the repository and preferences used to load and store the user profile, plus observable
 * profile and progress state.
 */
package o

import androidx.lifecycle.MutableLiveData
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.GetProfileResponse

class CompletingDataViewModel(
    val lenderRepository: LenderRepository,
    val preferenceManager: PreferenceManager
) : BaseViewModel2() {
    val profile = MutableLiveData<GetProfileResponse>()
    val progress = MutableLiveData<Int>()
}

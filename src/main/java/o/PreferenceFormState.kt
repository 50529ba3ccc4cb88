package o

import id.melsano.core.base.BaseViewModel

import androidx.lifecycle.MutableLiveData
import id.melsano.core.utils.preference.PreferenceManager

/**
 * Holds two observable boolean flags next to the repository and preferences.
 */
class PreferenceFormState(
    newHopeRepository: NewHopeRepository,
    preferenceManager: PreferenceManager
) : BaseViewModel() {
    val newHopeRepository: NewHopeRepository = newHopeRepository
    val preferenceManager: PreferenceManager = preferenceManager

    val repaymentAdapter = MutableLiveData<Boolean>()
    val enabled = MutableLiveData<Boolean>()
}

package o

import androidx.lifecycle.c0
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

    val repaymentAdapter = c0<Boolean>()
    val enabled = c0<Boolean>()
}

package o

import id.melsano.core.base.BaseViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.RegistrationLenderRequest
import id.melsano.api.NewHopeApiService
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.auth.registrationv3.registrationlender.RegistrationLenderSubmit
import kotlinx.coroutines.launch

/**
 * The lender registration form's state: two observable boolean flags (the e-mail and the password
 * are invalid) next to the repository and preferences, and the registration call's result.
 */
class PreferenceFormState(
    newHopeRepository: Repository,
    preferenceManager: PreferenceManager
) : BaseViewModel() {
    class Repository(val scope: ApiRequestScope) {
        val api: NewHopeApiService get() = scope.api!!
    }

    val newHopeRepository: Repository = newHopeRepository
    val preferenceManager: PreferenceManager = preferenceManager
    val repository get() = newHopeRepository
    val tokenStore get() = preferenceManager

    val emailInvalid = MutableLiveData<Boolean>()
    val passwordInvalid = MutableLiveData<Boolean>()
    val success = MutableLiveData<Boolean>()

    fun registrationLender(request: RegistrationLenderRequest) {
        viewModelScope.launch { RegistrationLenderSubmit(this@PreferenceFormState, request).submit() }
    }
}

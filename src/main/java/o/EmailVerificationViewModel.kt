/*
 * Each of the three requests launches in viewModelScope and runs its network call on
 * Dispatchers.IO. It then returns to the main thread, where handleResult sends a success to that
 * request's own LiveData and a failure's message to errorMessageState.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.api.ApiService
import id.melsano.api.NewHopeApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.LoginResponse
import id.melsano.model.response.ProfileResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The registration's e-mail verification (written from o.EmailVerificationActivity2's calls): resends
 * the e-mail code, and reads the user's status and profile; a failed call's message goes to
 * [errorMessageState].
 */
class EmailVerificationViewModel(private val api: ApiService, private val scope: ApiRequestScope) : BaseViewModel() {
    /**
     * Read again on each access, so the !! throws NullPointerException if the scope's api is null
     * when getProfile runs.
     */
    private val newHope: NewHopeApiService get() = scope.api!!
    val userStatusState = MutableLiveData<LoginResponse>()
    val emailVerificationState = MutableLiveData<ProfileResponse>()
    val errorMessageState = MutableLiveData<CharSequence?>()
    val resendEmailOtpState = MutableLiveData<Any?>()
    val emailOtpSuccessLiveDataEvent = MutableLiveData<Any?>()

    fun resendEmailOtp() = viewModelScope.launch {
        // The resend goes through ResendEmailOtpScope built on the shared scope, not through the
        // injected ApiService.
        val result = withContext(Dispatchers.IO) { ResendEmailOtpScope(scope)() }
        // Setting value directly is allowed because withContext has already switched back to the
        // main dispatcher of viewModelScope.
        handleResult(result, { resendEmailOtpState.value = it }, { errorMessageState.value = it.message })
    }

    fun getUserStatus() = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) { safeApiCall { api.getUserStatus() } }
        handleResult(result, { userStatusState.value = it }, { errorMessageState.value = it.message })
    }

    fun getProfile() = viewModelScope.launch {
        // getUserStatus uses the injected ApiService, while this call uses the scope's service.
        val result = withContext(Dispatchers.IO) { safeApiCall { newHope.getProfileStatus() } }
        handleResult(result, { emailVerificationState.value = it }, { errorMessageState.value = it.message })
    }
}

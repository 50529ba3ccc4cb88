/*
 * Every request goes through call, which raises isLoading, runs the request in viewModelScope,
 * hands the body's data to a success lambda or reports an error, and lowers isLoading afterwards.
 * Each success lambda posts to its own LiveData. sendOtp stores the code's end time in
 * preferences, and getCountdownTime derives the time left from it.
 */
package id.melsano.ui.auth.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.ApiResult
import common.BaseResponse
import common.VerifyOtpRequest
import core.lib.data.remote.RegisterApi
import core.lib.data.request.OtpRequest
import core.lib.data.request.PreferenceRequest
import core.lib.data.request.RegisterRequest
import core.lib.data.response.CountryList
import id.melsano.api.ApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.core.utils.preference.PreferenceManager
import kotlinx.coroutines.launch
import o.ErrorResponse
import retrofit2.Response

/**
 * The three steps of RegisterActivity: account data, SMS code, lending preference. The SMS code
 * may be entered until the end time stored when it was sent ([OTP_WINDOW_MILLIS] later).
 */
class RegisterViewModel(
    private val apiService: ApiService,
    private val registerApi: RegisterApi,
    private val preferences: PreferenceManager
) : BaseViewModel() {
    val countryList = MutableLiveData<CountryList>()
    val registerSuccess = MutableLiveData<Boolean>()
    val otpCountdown = MutableLiveData<Long>()
    val verifyOtpSuccess = MutableLiveData<Boolean>()
    val verifyOtpFailed = MutableLiveData<Boolean>()
    val savePreferenceSuccess = MutableLiveData<Boolean>()

    /**
     * A null country list becomes an empty one.
     */
    fun loadStart() = call({ apiService.generalCountry(null) }) { countries ->
        countryList.value = CountryList(countries.orEmpty().map {
            CountryList.Country(it.countryId, it.countryName, it.phoneNumberPrefix, it.phoneNumberPrefixId, it.countryIcon)
        })
    }

    fun register(request: RegisterRequest) = call({ registerApi.register(request) }) {
        registerSuccess.value = true
    }

    fun sendOtp(request: OtpRequest) = call({ registerApi.sendOtp(request) }) {
        // The end time, not the window, is stored, so the remaining time can be recomputed later.
        preferences.timeMillis = System.currentTimeMillis() + OTP_WINDOW_MILLIS
        otpCountdown.value = OTP_WINDOW_MILLIS
    }

    /** The time left to enter the last code sent (none when it has run out). */
    fun getCountdownTime() {
        // Worked example: 15 000 ms after sending, left is 45 000; past the end it is zero or
        // negative and nothing is posted, so observers keep the last value.
        val left = preferences.timeMillis - System.currentTimeMillis()
        if (left > 0) otpCountdown.value = left
    }

    /**
     * Only verify passes onFailure, so verifyOtpFailed is set on an unsuccessful response and on a
     * thrown exception alike.
     */
    fun verify(otp: String) = call({ apiService.verifyOtp(VerifyOtpRequest(null, otp)) }, { verifyOtpFailed.value = true }) {
        verifyOtpSuccess.value = true
    }

    fun savePreference(request: PreferenceRequest) = call({ registerApi.savePreference(request) }) {
        savePreferenceSuccess.value = true
    }

    /**
     * onFailure defaults to doing nothing; onSuccess receives the body's data, which is null when
     * the body or its data is.
     */
    private fun <T> call(request: suspend () -> Response<BaseResponse<T>>, onFailure: () -> Unit = {}, onSuccess: (T?) -> Unit) {
        isLoading.value = true
        viewModelScope.launch {
            try {
                val response = request()
                if (response.isSuccessful) {
                    onSuccess(response.body()?.data)
                } else {
                    onFailure()
                    error.value = (ApiResult.from(response) as ApiResult.Success).data.error
                }
            } catch (e: Exception) {
                onFailure()
                error.value = ErrorResponse(null, e.message)
            }
            // Runs after every outcome, since both branches and the catch fall through to here.
            isLoading.value = false
        }
    }

    companion object {
        const val OTP_WINDOW_MILLIS = 60_000L
    }
}

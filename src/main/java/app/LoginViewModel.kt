/*
 * Keeps the log-in screen's state in LiveData fields that the screen observes, and fills them from
 * coroutines in viewModelScope. Each public call sets loading to true, makes one network call and
 * sets loading back to false once that call has finished, whether it succeeded or threw.
 * loginNewHope writes the session to PreferenceManager before it posts the profile, so observers
 * of loginResult and loginEvent find the token already stored. Log-in and logout failures go to
 * the inherited error field, while the token check reports a failure only as false.
 */
package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.BaseResponse
import common.LoginNhRequest
import id.melsano.api.ApiService
import id.melsano.api.NewHopeApiService
import id.melsano.core.utils.encodeJson
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.ProfileResponse
import kotlinx.coroutines.launch
import o.ErrorResponse
import o.LogoutLambda
import id.melsano.data.remote.RemoteDataSource
import retrofit2.Response

/** Log-in screen state: the log-in call's result, the stored token's status and the error popups' triggers. */
class LoginViewModel(
    private val service: NewHopeApiService,
    private val preferenceManager: PreferenceManager,
    private val lenderService: ApiService
) : BaseViewModel() {
    /**
     * Holds the profile of a successful loginNewHope; it is posted after the session has been
     * stored.
     */
    val loginResult = MutableLiveData<ProfileResponse>()
    val tokenStatus = MutableLiveData<Boolean>()
    val unauthorizedAccess = MutableLiveData<Boolean>()
    val sessionExpired = MutableLiveData<Boolean>()
    val generalError = MutableLiveData<Boolean>()
    /**
     * Set to true right after loginResult, on a successful log-in only.
     */
    val loginEvent = MutableLiveData<Boolean>()
    val loginResultV3 = MutableLiveData<ProfileResponse>()
    val mfaResult = MutableLiveData<Boolean>()
    /**
     * Set to true only for an exact "Success" reply to logout, and to false for any other reply
     * text.
     */
    val logoutResult = MutableLiveData<Boolean>()

    /** True when the stored token still opens the profile, false otherwise (no error is shown). */
    fun getTokenStatus() {
        loading.value = true
        viewModelScope.launch {
            // A thrown exception, such as a network failure, counts as an invalid token instead of
            // reaching error, so the screen sees false for a rejected token and for an unreachable
            // server alike.
            val ok = try {
                service.getProfileStatus().isSuccessful
            } catch (e: Exception) {
                false
            }
            loading.value = false
            tokenStatus.value = ok
        }
    }

    /** On success the session (token, profile, status) is stored before the result is posted. */
    fun loginNewHope(request: LoginNhRequest) {
        loading.value = true
        viewModelScope.launch {
            try {
                val response = service.login(request)
                // The data is read before the success check, so a successful response with a null
                // body or null data takes the else branch and is reported with its HTTP code.
                val profile = response.body()?.data
                if (response.isSuccessful && profile != null) {
                    preferenceManager.isLogin = true
                    preferenceManager.lenderProfile = profile.encodeJson()
                    // orEmpty keeps the stored token non-null when the profile carries no access
                    // token.
                    preferenceManager.token = profile.accessToken.orEmpty()
                    // Falls back to 0 when either lenderStatusRegister or statusRegister is null.
                    preferenceManager.pmpStatusId = profile.lenderStatusRegister?.statusRegister?.pmpStatusId ?: 0
                    preferenceManager.lenderStatus = profile.lenderStatus
                    loginResult.value = profile
                    loginEvent.value = true
                } else {
                    error.value = ErrorResponse(response.code(), errorMessage(response))
                }
            } catch (e: Exception) {
                // A thrown exception gives an ErrorResponse with no code and the exception's
                // message, which may be null.
                error.value = ErrorResponse(null, e.message)
            }
            // Reached after the success branch, the error branch and the catch alike, so the
            // spinner never stays on after a log-in attempt.
            loading.value = false
        }
    }

    /** The server ends the session; only an exact "Success" reply clears the stored one, and the result is posted either way. */
    fun logout() {
        loading.value = true
        viewModelScope.launch {
            handleResult(LogoutLambda(RemoteDataSource(lenderService))(), { data ->
                if (data == "Success") preferenceManager.clearLoginSession()
                logoutResult.value = data == "Success"
            }, { error.value = it })
            loading.value = false
        }
    }

    /**
     * Returns meta.message from the JSON error body. For example, a body of
     * {"meta":{"message":"Wrong password"}} gives "Wrong password". If the body is empty or not a
     * JSON object, has no meta, has no message, or its message is JSON null (asString then
     * throws), it returns the HTTP status message instead. errorBody().string() consumes the body,
     * so call this only once per response.
     */
    private fun errorMessage(response: Response<BaseResponse<ProfileResponse>>): String {
        val text = response.errorBody()?.string().orEmpty()
        return try {
            val meta = com.google.gson.JsonParser.parseString(text).asJsonObject.getAsJsonObject("meta")
            meta?.get("message")?.asString ?: response.message()
        } catch (e: Exception) {
            response.message()
        }
    }
}

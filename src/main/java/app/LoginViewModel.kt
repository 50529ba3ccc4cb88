package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import o.ErrorResponse
import retrofit2.Response

/** Log-in screen state: the log-in call's result, the stored token's status and the error popups' triggers. */
class LoginViewModel(private val service: LoginService) : BaseViewModel() {
    val loginResult = MutableLiveData<JsonObject>()
    val tokenStatus = MutableLiveData<Boolean>()
    val unauthorizedAccess = MutableLiveData<Boolean>()
    val sessionExpired = MutableLiveData<Boolean>()
    val generalError = MutableLiveData<Boolean>()
    val loginEvent = MutableLiveData<Boolean>()
    val loginResultV3 = MutableLiveData<JsonObject>()
    val mfaResult = MutableLiveData<Boolean>()

    /** True when the stored token still opens the profile, false otherwise (no error is shown). */
    fun getTokenStatus() {
        loading.value = true
        viewModelScope.launch {
            val ok = try {
                service.getProfileStatus().isSuccessful
            } catch (e: Exception) {
                false
            }
            loading.value = false
            tokenStatus.value = ok
        }
    }

    fun loginNewHope(request: LoginRequest) {
        loading.value = true
        viewModelScope.launch {
            try {
                val response = service.login(request)
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    loginResult.value = body
                    loginEvent.value = true
                } else {
                    error.value = ErrorResponse(response.code(), errorMessage(response))
                }
            } catch (e: Exception) {
                error.value = ErrorResponse(null, e.message)
            }
            loading.value = false
        }
    }

    private fun errorMessage(response: Response<JsonObject>): String {
        val text = response.errorBody()?.string().orEmpty()
        return try {
            val meta = com.google.gson.JsonParser.parseString(text).asJsonObject.getAsJsonObject("meta")
            meta?.get("message")?.asString ?: response.message()
        } catch (e: Exception) {
            response.message()
        }
    }
}

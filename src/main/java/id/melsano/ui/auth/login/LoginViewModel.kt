/*
 * Runs the login screen's network calls. Each public method launches a coroutine on
 * viewModelScope, makes one API request and passes the result to the inherited handleResult or
 * handleBasicResult. On success it updates preferenceManager and emits to a shared flow; on
 * failure it sends to errorResponse or tokenStatus. Every method except getNotificationSetting
 * first emits true to loading.
 */
package id.melsano.ui.auth.login

import androidx.lifecycle.viewModelScope
import id.melsano.core.utils.encodeJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.BaseViewModel2
import o.LoginCoroutineRunner
import o.LoginNhRequest

class LoginViewModel: BaseViewModel2() {

    /**
     * Only a true or false outcome reaches tokenStatus, so the error payload is dropped here.
     */
    fun getTokenStatus() {
        viewModelScope.launch {
            loading.emit(true)
            val loginToken = repository.apiService.checkStatus()
            handleResult(result = loginToken, onSuccess = {
                tokenStatus.emit(true)
            }, onError = {
                tokenStatus.emit(false)
            })
        }
    }

    fun getUserStatus() {
        viewModelScope.launch {
            loading.emit(true)
            // Calls the same checkStatus endpoint as getTokenStatus, but stores the response as
            // JSON user data before emitting it.
            val userstatus = repository.apiService.checkStatus()
            handleResult(result = userstatus, onSuccess = {
                preferenceManager.setUserData(it.encodeJson())
                userStatus.emit(it)
            }, onError = {
                errorResponse.emit(it)
            })
        }
    }

    fun loginNewHope(loginNhRequest: LoginNhRequest) {
        viewModelScope.launch {
            loading.emit(true)

            // The runner is invoked as a function inside withContext, so the request runs on
            // Dispatchers.IO before handling resumes in the launching context.
            val loginCall = LoginCoroutineRunner(requestHolder.apiRequestScope, loginNhRequest)
            val auth = withContext(Dispatchers.IO) {
                loginCall()
            }
            // If any link in the lenderStatusRegister chain is null, the pmpStatusId stored is 0.
            handleResult(result = auth, onSuccess = { response ->
                preferenceManager.isLogin = true
                preferenceManager.lenderProfile = response.encodeJson()
                preferenceManager.setToken(response.accessToken.orEmpty())
                preferenceManager.setPmpStatusId(response.lenderStatusRegister?.statusRegister?.pmpStatusId?.toInt() ?: 0)
                preferenceManager.lenderStatus = response.lenderStatus

                loginNewHopeResult.emit(response)
            }, onError = {
                errorResponse.emit(it)
            })
        }
    }

    fun getNotificationSetting() {
        viewModelScope.launch {
            val notification = repository.apiService.getNotificationSetting()
            handleResult(result = notification, onSuccess = {
                navigationEvent.emit(it)
            }, onError = {
                errorResponse.emit(it)
            })
        }
    }

    fun logout() {
        viewModelScope.launch {
            loading.emit(true)
            val logout = repository.apiService.logout()
            // Only the exact body "Success" clears the session; any other successful body keeps it
            // and emits false.
            handleBasicResult(result = logout, onSuccess = {
                if (it == "Success") {
                    // Clear login session
                    preferenceManager.clearLoginSession()
                }
                logoutResult.emit(it == "Success")
            }, onError = {
                errorResponse.emit(it)
            })
        }
    }
}

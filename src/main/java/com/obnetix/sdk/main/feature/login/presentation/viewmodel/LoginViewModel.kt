/*
 * Turns LoginUseCase results into LiveData for the screen. login maps the UI request to a domain
 * LoginReq, runs it on the background dispatcher and wraps the call in loading events on the
 * inherited _loadingHandler. A failure goes both to _errorHandler and to loginResult as
 * ON_GENERAL_ERROR. getRememberUsername posts only on success. getMaskedUsername is a synchronous
 * helper over MaskingHelper.
 */
package com.obnetix.sdk.main.feature.login.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.handlingError
import com.obnetix.sdk.main.domain.usecase.AnalyticsUseCase
import com.obnetix.sdk.main.domain.usecase.LogoutUseCase
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.external.coroutine.CoroutineContextProvider
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq
import com.obnetix.sdk.main.feature.login.domain.usecase.LoginUseCase
import com.obnetix.sdk.main.feature.login.presentation.model.LoginReqUI
import com.obnetix.sdk.main.feature.login.presentation.utils.LoginState
import com.obnetix.sdk.main.feature.login.presentation.utils.MaskingHelper
import com.obnetix.sdk.main.presentation.extension.isPhoneNumber
import com.obnetix.sdk.main.presentation.vm.BaseVMAnalytics
import kotlinx.coroutines.launch

/**
 * View model of the SDK's log-in screen (written from LoginActivity and the viewModelModule
 * definition): it logs in through LoginUseCase, reads the remembered username and masks it.
 */
class LoginViewModel(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val loginUseCase: LoginUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val loginReqMapper: Mapper<LoginReqUI, LoginReq>,
    private val generalErrorResUIMapper: Mapper<Result.Error, Event<CoreErrorResponse>>
) : BaseVMAnalytics(coroutine, analyticsUseCase) {

    /**
     * Carries either the use case's LoginState or ON_GENERAL_ERROR, so the observer gets a state
     * for every login that finishes.
     */
    private val _loginResult = MutableLiveData<LoginState>()
    val loginResult: LiveData<LoginState> = _loginResult

    private val _rememberUsername = MutableLiveData<String>()
    val rememberUsername: LiveData<String> = _rememberUsername

    private val maskingHelper = MaskingHelper()

    fun login(request: LoginReqUI) {
        // postValue is used because the work below runs off the main thread; the matching false is
        // posted after the when, once either branch has run.
        _loadingHandler.postValue(Event(true))
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            when (val result = loginUseCase.login(loginReqMapper.map(request))) {
                is Result.Success -> _loginResult.postValue(result.data)
                is Result.Error -> {
                    // The error is sent both through the base class's error channel and, below, as
                    // a state, so the error UI and the login flow both react.
                    _errorHandler.postValue(generalErrorResUIMapper.map(result.error.handlingError()))
                    _loginResult.postValue(LoginState.ON_GENERAL_ERROR)
                }
            }
            _loadingHandler.postValue(Event(false))
        }
    }

    fun getRememberUsername() {
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            val result = loginUseCase.getRememberUsername()
            // On error nothing is posted, so the value stays at whatever the observer last saw, or
            // unset.
            if (result is Result.Success) _rememberUsername.postValue(result.data)
        }
    }

    /** Phone numbers keep their prefix and last four digits, e-mail addresses their first three characters and domain. */
    fun getMaskedUsername(username: String): String =
        if (username.isPhoneNumber()) maskingHelper.getMaskedPhoneNumber(username) else maskingHelper.getMaskedEmail(username)
}

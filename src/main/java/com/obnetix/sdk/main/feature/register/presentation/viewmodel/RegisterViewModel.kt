/*
 * Drives a registration screen: register maps the UI request, calls the use case on the background
 * dispatcher and turns the outcome into LoginState values on registerResult, alongside loading and
 * error events from BaseVMAnalytics. On success the returned authentication state picks between
 * asking for an OTP and completing, and existing users get their phone status and role stored
 * first. On failure, two error messages matched without regard to case get their own states, and
 * any other error goes through the general mapper to the error handler. Loading is set true before
 * the launch and set false after each success or error result.
 */
package com.obnetix.sdk.main.feature.register.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.data.enums.AuthenticationState
import com.obnetix.sdk.main.data.enums.LoginState
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.getErrorMessage
import com.obnetix.sdk.main.domain.entity.handlingError
import com.obnetix.sdk.main.domain.usecase.AnalyticsUseCase
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.external.coroutine.CoroutineContextProvider
import com.obnetix.sdk.main.feature.register.domain.model.RegisterReq
import com.obnetix.sdk.main.feature.register.domain.usecase.RegisterUseCase
import com.obnetix.sdk.main.feature.register.presentation.model.RegisterReqUI
import com.obnetix.sdk.main.presentation.vm.BaseVMAnalytics
import kotlinx.coroutines.launch

internal class RegisterViewModel(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val registerUseCase: RegisterUseCase,
    private val mapper: Mapper<RegisterReqUI, RegisterReq>,
    private val generalErrorResUIMapper: Mapper<Result.Error, Event<CoreErrorResponse>>
) : BaseVMAnalytics(coroutine, analyticsUseCase) {

    /**
     * Private mutable holder behind registerResult, so only this class can write it; it is set
     * with postValue because register runs off the main thread.
     */
    private val _registerResult = MutableLiveData<LoginState>()
    val registerResult: LiveData<LoginState> = _registerResult

    companion object {
        /**
         * Compared ignoring case with the normalized error message, and a match posts ONERROR
         * instead of using the general error path.
         */
        private const val INVALID_REQUEST = "invalid request"
        /**
         * Compared the same way, and a match posts ON_TNK_DISBURSE_ALREADY_EXIST.
         */
        private const val TNK_DISBURSE_ALREADY_EXIST = "tunaiku disburse user already exist"
    }

    /**
     * For an existing user, stores the verified phone status and role, then emits the completed state.
     * Otherwise emits the OTP request state to observers.
     */
    private suspend fun prepareLocalDataAndEmitState(state: AuthenticationState) {
        if (state != AuthenticationState.EXISTING_USER) {
            _registerResult.postValue(LoginState.ONREQUESTOTP)
        } else {
            // Both writes finish before ONCOMPLETED is posted, so observers reacting to completion
            // find the stored values.
            registerUseCase.setUserPhoneStatus("VERIFIED")
            registerUseCase.setUserHasRole(true)
            _registerResult.postValue(LoginState.ONCOMPLETED)
        }

        // Ends loading for the success path, because the error branch in register clears loading
        // on its own.
        _loadingHandler.postValue(Event(false))
    }

    fun register(registerReqUI: RegisterReqUI) {
        // Posted before the launch so observers see loading while mapping and the network call
        // run.
        _loadingHandler.postValue(Event(true))
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            val request = mapper.map(registerReqUI)
            when (val result = registerUseCase.register(request)) {
                is Result.Success -> {
                    prepareLocalDataAndEmitState(result.data)
                }
                is Result.Error -> {
                    // The same normalized error is used for the message checks and for the general
                    // mapper.
                    val error = result.error.handlingError()
                    // The first matching branch wins, so each error updates either registerResult
                    // or the error handler, never both.
                    when {
                        (error.getErrorMessage().equals(INVALID_REQUEST, true)) -> {
                            _registerResult.postValue(LoginState.ONERROR)
                        }
                        (error.getErrorMessage().equals(TNK_DISBURSE_ALREADY_EXIST, true)) -> {
                            _registerResult.postValue(LoginState.ON_TNK_DISBURSE_ALREADY_EXIST)
                        }
                        else -> {
                            _errorHandler.postValue(
                                generalErrorResUIMapper.map(error))
                        }
                    }
                    _loadingHandler.postValue(Event(false))
                }
            }
        }
    }
}

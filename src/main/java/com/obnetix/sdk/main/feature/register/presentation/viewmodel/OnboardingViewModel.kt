/*
 * Exposes onboarding state to the UI as LiveData, each field filled by one method that calls a use
 * case on the provider's background dispatcher. Each method posts success data to its own
 * LiveData, or maps a Result.Error through generalErrorResUIMapper into the inherited error
 * handler. Three of the four methods set the inherited loading handler to true before launching,
 * then post it back to false once the result is handled. The consent check turns HTTP client and
 * server errors into a false status instead of an error event.
 */
package com.obnetix.sdk.main.feature.register.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.constant.HttpStatusCode
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.handlingError
import com.obnetix.sdk.main.domain.usecase.AnalyticsUseCase
import com.obnetix.sdk.main.domain.usecase.configuration.CheckIsFinanceUseCase
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.external.coroutine.CoroutineContextProvider
import com.obnetix.sdk.main.feature.envchanger.domain.usecase.EnvChangerUseCase
import com.obnetix.sdk.main.feature.login.domain.usecase.UserConsentUseCase
import com.obnetix.sdk.main.presentation.vm.BaseVMAnalytics

import kotlinx.coroutines.launch

/**
 * The coroutine provider, _loadingHandler and _errorHandler come from BaseVMAnalytics; this class
 * only writes to the two handlers.
 */
internal class OnboardingViewModel(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val envChangerUseCase: EnvChangerUseCase,
    private val userConsentUseCase: UserConsentUseCase,
    private val checkIsFinanceUseCase: CheckIsFinanceUseCase,
    private val generalErrorResUIMapper: Mapper<Result.Error, Event<CoreErrorResponse>>
) : BaseVMAnalytics(coroutine, analyticsUseCase) {

    private val _envStateResult = MutableLiveData<Boolean>()
    val envStateResult: LiveData<Boolean>
        get() = _envStateResult

    private val _isAllowedEnvChangerResult = MutableLiveData<Boolean>()
    val isAllowedEnvChangerResult: LiveData<Boolean>
        get() = _isAllowedEnvChangerResult

    private val _statusUserConsent = MutableLiveData<Boolean>()
    val statusUserConsent: LiveData<Boolean>
        get() = _statusUserConsent

    private val _isFinance = MutableLiveData<Boolean>()
    val isFinance: LiveData<Boolean>
        get() = _isFinance

    fun checkIsFinance() {
        // This uses value rather than postValue, so the method must be called on the main thread,
        // and loading is shown before the coroutine starts.
        _loadingHandler.value = Event(true)
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            when (val result = checkIsFinanceUseCase.execute()) {
                is Result.Error -> _errorHandler.postValue(generalErrorResUIMapper.map(result))
                is Result.Success -> _isFinance.postValue(result.data)
            }
            // This runs after either branch, so loading is cleared on success and on error alike.
            _loadingHandler.postValue(Event(false))
        }
    }

    fun getEnvState() {
        _loadingHandler.value = Event(true)
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            when (val result = envChangerUseCase.getEnvState()) {
                is Result.Success -> _envStateResult.postValue(result.data)
                is Result.Error -> _errorHandler.postValue(generalErrorResUIMapper.map(result))
            }
            _loadingHandler.postValue(Event(false))
        }
    }

    /**
     * This method does not toggle the loading handler, so the check runs without showing the
     * loading state.
     */
    fun getIsAllowedEnvChanger() {
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            when (val result = envChangerUseCase.getIsAllowedEnvChanger()) {
                is Result.Success -> _isAllowedEnvChangerResult.postValue(result.data)
                is Result.Error -> _errorHandler.postValue(generalErrorResUIMapper.map(result))
            }
        }
    }

    fun getStatusUserConsent() {
        _loadingHandler.value = Event(true)
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            when (val result = userConsentUseCase.getUserConsentStatus()) {
                is Result.Success -> _statusUserConsent.postValue(result.data)
                is Result.Error -> {
                    // handlingError converts the raw error into an object whose code the branch
                    // below classifies.
                    val mappedError = result.error.handlingError()
                    when {
                        // A code classed as a client or server error is taken to mean consent is
                        // not given, so false is posted and no error is shown. Any other failure
                        // reaches the error handler.
                        HttpStatusCode.INSTANCE.isClientError(mappedError.code) ||
                        HttpStatusCode.INSTANCE.isServerError(mappedError.code) -> {
                            _statusUserConsent.postValue(false)
                        }

                        else -> {
                            _errorHandler.postValue(generalErrorResUIMapper.map(result))
                        }
                    }
                }
            }
            _loadingHandler.postValue(Event(false))
        }
    }
}

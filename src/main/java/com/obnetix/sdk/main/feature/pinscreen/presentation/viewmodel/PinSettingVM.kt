/*
 * Runs a PIN setup flow. The user's password is first checked through PinUseCase, then the chosen
 * PIN is entered a second time and, if both entries match, it is stored together with that
 * password. Each outcome reaches the UI as a one-shot Event code on state, and loading and error
 * signals go through the base class handlers. setInitialPin and verifyPassword must both run
 * before verifyPin, because storePin reads both values with !!.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.usecase.AnalyticsUseCase
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.external.coroutine.CoroutineContextProvider
import com.obnetix.sdk.main.feature.pinscreen.domain.usecase.entity.usecase.PinUseCase
import com.obnetix.sdk.main.presentation.vm.BaseVMAnalytics
import kotlinx.coroutines.launch

class PinSettingVM(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val useCase: PinUseCase,
    private val pinErrorResUIMapper: Mapper<Result.Error, Event<CoreErrorResponse>>
) : BaseVMAnalytics(coroutine, analyticsUseCase) {

    /**
     * Carries the companion codes below, wrapped in Event so each code is consumed only once.
     */
    private val _state = MutableLiveData<Event<Int>>()
    private val _password = MutableLiveData<String>()
    private val _initialPin = MutableLiveData<String>()
    private val _success = MutableLiveData<Event<Unit>>()

    val state: LiveData<Event<Int>> get() = _state
    val password: LiveData<String> get() = _password
    val initialPin: LiveData<String> get() = _initialPin
    val success: LiveData<Event<Unit>> get() = _success

    fun verifyPin(value: String) {
        // Set synchronously; on a match loading stays on until storePin's coroutine clears it.
        _loadingHandler.value = Event(true)
        if (value == _initialPin.value) {
            _state.postValue(Event(PIN_MATCH))
            storePin()
        } else {
            _loadingHandler.value = Event(false)
            _state.postValue(Event(PIN_NOT_MATCH))
        }
    }

    fun verifyPassword(value: String) {
        // Kept so storePin can send the password along with the PIN later.
        _password.value = value
        viewModelScope.launch(coroutine.defaultDispatcher()) {
            _loadingHandler.postValue(Event(true))
            val response = useCase.verifyPassword(value)
            when (response) {
                is Result.Success -> {
                    if (response.data)
                        _state.postValue(Event(PASSWORD_MATCH))
                    else
                        _state.postValue(Event(PASSWORD_NOT_MATCH))
                }
                is Result.Error -> {
                    // Only the error is posted, so no state code is sent and the screen stays on
                    // its current step.
                    _errorHandler.postValue(pinErrorResUIMapper.map(response))
                }
            }
            _loadingHandler.postValue(Event(false))
        }
    }

    private fun storePin() {
        viewModelScope.launch(coroutine.defaultDispatcher()) {
            val response = useCase.createBankingPin(
                _initialPin.value!!,
                _password.value!!
            )
            when (response) {
                is Result.Success -> _state.postValue(Event(PIN_CREATED))
                is Result.Error -> {
                    _errorHandler.postValue(pinErrorResUIMapper.map(response))
                }
            }
            // Runs after success and after error alike, ending the loading that verifyPin started.
            _loadingHandler.postValue(Event(false))
        }
    }

    fun setInitialPin(value: String) {
        _initialPin.value = value
    }

    /**
     * For example, a mismatched second PIN entry posts PIN_NOT_MATCH, which is 3.
     */
    companion object {
        const val PASSWORD_MATCH = 0
        const val PASSWORD_NOT_MATCH = 1
        const val PIN_MATCH = 2
        const val PIN_NOT_MATCH = 3
        const val PIN_CREATED = 4
    }

}

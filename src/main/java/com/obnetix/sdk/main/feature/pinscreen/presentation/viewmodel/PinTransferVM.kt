/*
 * Runs a PIN setup flow that checks a password, compares two PIN entries and creates the PIN. The
 * caller is expected to run verifyPassword and setInitialPin before verifyPin. verifyPassword
 * saves the password and reports the check through state, a blocked customer state or a mapped
 * error. verifyPin compares its value with the saved initial PIN and, on a match, calls storePin,
 * which sends both saved values to createBankingPin. Loading and error events go out through the
 * base class's _loadingHandler and _errorHandler.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.data.enums.CustomerState
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.getErrorMessage
import com.obnetix.sdk.main.domain.entity.handlingError
import com.obnetix.sdk.main.domain.usecase.AnalyticsUseCase
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.external.coroutine.CoroutineContextProvider
import com.obnetix.sdk.main.feature.pinscreen.domain.usecase.entity.usecase.PinUseCase
import com.obnetix.sdk.main.presentation.vm.BaseVMAnalytics

import kotlinx.coroutines.launch

class PinTransferVM(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val useCase : PinUseCase,
    private val pinErrorResUIMapper: Mapper<Result.Error,Event<CoreErrorResponse>>
) : BaseVMAnalytics(coroutine, analyticsUseCase) {

    /**
     * Carries one of the companion codes below, wrapped in Event.
     */
    private val _state = MutableLiveData<Event<Int>>()
    val state : LiveData<Event<Int>> = _state
    private val _password = MutableLiveData<String>()
    val password : LiveData<String> = _password
    private val _initialPin = MutableLiveData<String>()
    val initialPin : LiveData<String> = _initialPin

    /**
     * Starts empty and changes only through setSourcePageTransfer; nothing else in this class
     * reads it.
     */
    var sourcePageTransfer: String = ""
        private set

    private val _customerState = MutableLiveData<CustomerState>()
    val customerState: LiveData<CustomerState> = _customerState


    // Values emitted through state
    companion object {
        const val PASSWORD_MATCH = 0
        const val PASSWORD_NOT_MATCH = 1
        const val PIN_MATCH = 2
        const val PIN_NOT_MATCH = 3
        const val PIN_CREATED = 4
    }

    /**
     * Both saved values are read with !!, so this throws unless setInitialPin and verifyPassword
     * have already run. Loading was turned on by verifyPin, and either result branch turns it off.
     */
    private fun storePin() {
        viewModelScope.launch(coroutine.defaultDispatcher()) {
            val result = useCase.createBankingPin(_initialPin.value!!, _password.value!!)
            if (result is Result.Success) {
                _loadingHandler.postValue(Event(false))
                _state.postValue(Event(PIN_CREATED))
            } else if(result is Result.Error){
                _errorHandler.postValue(pinErrorResUIMapper.map(result))
                _loadingHandler.postValue(Event(false))
            }
        }
    }

    fun setInitialPin(value: String){
        _initialPin.value = value
    }

    fun setSourcePageTransfer(sourcePage: String) {
        sourcePageTransfer = sourcePage
    }

    fun verifyPassword(value: String){
        // The password is saved before the launch, so storePin can later read it even if this
        // check fails.
        _password.value = value
        viewModelScope.launch(coroutine.defaultDispatcher()){
            _loadingHandler.postValue(Event(true))
            val result = useCase.verifyPassword(value)
            if (result is Result.Success) {
                if (result.data) {
                    _state.postValue(Event(PASSWORD_MATCH))
                } else {
                    _state.postValue(Event(PASSWORD_NOT_MATCH))
                }
            } else if (result is Result.Error) {
                val e = result.error.handlingError()
                // Checks run in order and the first substring found wins. Any error matching
                // neither text goes through the mapper to _errorHandler.
                if (e.getErrorMessage().contains("customer status blocked")) {
                    _customerState.postValue(CustomerState.CUSTOMER_STATUS_BLOCKED)
                } else if (e.getErrorMessage().contains("login blocked temporary")) {
                    _customerState.postValue(CustomerState.CUSTOMER_STATUS_BLOCKED_TEMP)
                } else {
                    _errorHandler.postValue(pinErrorResUIMapper.map(result))
                }
            }
            // Runs after every result, so loading ends whether the check succeeded or failed.
            _loadingHandler.postValue(Event(false))
        }
    }
    fun verifyPin(value: String){
        // These setValue calls need the main thread, unlike postValue. On a match, loading stays
        // on until storePin posts its result.
        _loadingHandler.value = Event(true)
        if (value == _initialPin.value){
            _state.value = Event(PIN_MATCH)
            storePin()
        } else {
            _loadingHandler.value = Event(false)
            _state.value = Event(PIN_NOT_MATCH)
        }
    }

}

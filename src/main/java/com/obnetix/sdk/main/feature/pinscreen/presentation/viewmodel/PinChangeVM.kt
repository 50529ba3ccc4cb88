/*
 * Drives a PIN change in three steps: the current PIN is checked with the backend, a new PIN is
 * held, then a second entry is compared with it and, on a match, both are sent to be stored.
 * Results reach the screen through LiveData: verification responses, state events carrying
 * PIN_MATCH, PIN_NOT_MATCH or PIN_STORED, and loading and error events from the base class.
 * storePin reads both held PINs with !!, so verifyCurrentPin and setInitialPin must run before a
 * matching verifyPin.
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
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinResponse
import com.obnetix.sdk.main.feature.pinscreen.domain.usecase.entity.usecase.PinUseCase
import com.obnetix.sdk.main.feature.pinscreen.presentation.dto.VerifyPinResponseUI
import com.obnetix.sdk.main.presentation.vm.BaseVMAnalytics

import kotlinx.coroutines.launch

class PinChangeVM(
  coroutine: CoroutineContextProvider,
  analyticsUseCase: AnalyticsUseCase,
  private val useCase: PinUseCase,
  private val verifyPinResUIMapper: Mapper<VerifyPinResponse, VerifyPinResponseUI>,
  private val pinErrorResUIMapper: Mapper<Result.Error, Event<CoreErrorResponse>>
) : BaseVMAnalytics(coroutine, analyticsUseCase) {

  private val _state = MutableLiveData<Event<Int>>()
  val state: LiveData<Event<Int>> = _state

  private val _verifyPinResponse = MutableLiveData<VerifyPinResponseUI>()
  val verifyPinResponse: LiveData<VerifyPinResponseUI> = _verifyPinResponse

  private val _currentPin = MutableLiveData<String>()
  val currentPin: LiveData<String> = _currentPin

  private val _initialPin = MutableLiveData<String>()
  val initialPin: LiveData<String> = _initialPin

  private val _success = MutableLiveData<Event<Unit>>()
  val success: LiveData<Event<Unit>> = _success

  /**
   * Clears the last response so an observer does not act on it again; observers receive null.
   */
  fun resetVerifyPinResponse() {
    _verifyPinResponse.value = null
  }

  fun setInitialPin(value: String) {
    _initialPin.value = value
  }

  fun verifyCurrentPin(value: String) {
    _loadingHandler.value = Event(true)
    // Kept so storePin can later send it as the old PIN.
    _currentPin.value = value
    // Results use postValue because this block runs off the main thread; loading is cleared after
    // either outcome.
    viewModelScope.launch(coroutine.backgroundDispatcher()) {
      when (val res = useCase.verifyBankingPin(value)) {
        is Result.Success -> {
          val mappedData = verifyPinResUIMapper.map(res.data)
          _verifyPinResponse.postValue(mappedData)
        }
        is Result.Error -> {
          _errorHandler.postValue(pinErrorResUIMapper.map(res))
        }
      }
      _loadingHandler.postValue(Event(false))
    }
  }

  fun verifyPin(value: String) {
    _loadingHandler.value = Event(true)
    // Compares against the PIN given to setInitialPin; if that was never set, any value fails and
    // yields PIN_NOT_MATCH.
    if (value == _initialPin.value) {
      _state.value = Event(PIN_MATCH)
      // Loading stays on here; storePin turns it off when the update finishes.
      storePin()
    } else {
      _loadingHandler.value = Event(false)
      _state.value = Event(PIN_NOT_MATCH)
    }
  }

  private fun storePin() {
    viewModelScope.launch(coroutine.defaultDispatcher()) {
      // Sends the verified current PIN and the new PIN; both must be non-null here.
      when (val res = useCase.updateBankingPin(_currentPin.value!!, _initialPin.value!!)) {
        is Result.Success -> {
          _loadingHandler.postValue(Event(false))
          _state.postValue(Event(PIN_STORED))
        }
        is Result.Error -> {
          _loadingHandler.postValue(Event(false))
          _errorHandler.postValue(pinErrorResUIMapper.map(res))
        }
      }
    }
  }

  /**
   * Values carried by state events.
   */
  companion object {
    const val PIN_MATCH = 0
    const val PIN_NOT_MATCH = 1
    const val PIN_STORED = 2
  }
}

/*
 * Backs an email-check screen by running one CheckEmailUseCase call per public method on the
 * background dispatcher. Each method raises the shared loading flag, then posts either the call's
 * data to its own LiveData or a mapped error to the shared error handler, and lowers loading in
 * both branches. No call order is required. Overlapping calls share the one loading flag, so the
 * first to finish lowers it.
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
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.external.coroutine.CoroutineContextProvider
import com.obnetix.sdk.main.feature.login.domain.usecase.CheckEmailUseCase
import com.obnetix.sdk.main.presentation.vm.BaseVMAnalytics
import kotlinx.coroutines.launch

internal class CheckEmailViewModel(
  coroutine: CoroutineContextProvider,
  analyticsUseCase: AnalyticsUseCase,
  private val checkEmailUseCase: CheckEmailUseCase,
  private val generalErrorResUIMapper: Mapper<Result.Error, Event<CoreErrorResponse>>
): BaseVMAnalytics(coroutine, analyticsUseCase) {

  /**
   * Unit-typed, so observers learn only that a new token was obtained, not its value.
   */
  private val _tokenResult = MutableLiveData<Unit>()
  val tokenResult: LiveData<Unit>
    get() = _tokenResult

  private val _emailResult = MutableLiveData<String>()
  val emailResult: LiveData<String>
    get() = _emailResult

  private val _isEmailResult = MutableLiveData<Boolean>()
  val isEmailResult: LiveData<Boolean>
    get() = _isEmailResult

  private val _sendEmailVerifyResult = MutableLiveData<Unit>()
  val sendEmailVerifyResult: LiveData<Unit>
    get() = _sendEmailVerifyResult

  fun getEmail() {
    // setValue must run on the main thread, so callers invoke these methods from it. Inside the
    // coroutine, the background thread forces postValue.
    _loadingHandler.value = Event(true)

    viewModelScope.launch(coroutine.backgroundDispatcher()) {
      when (val result = checkEmailUseCase.getEmail()) {
        is Result.Success -> {
          // postValue can coalesce rapid posts, so an observer may see only the latest email.
          _emailResult.postValue(result.data)
          _loadingHandler.postValue(Event(false))
        }
        is Result.Error -> {
          _errorHandler.postValue(generalErrorResUIMapper.map(result))
          _loadingHandler.postValue(Event(false))
        }
      }
    }
  }

  fun getIsEmailVerified() {
    _loadingHandler.value = Event(true)

    viewModelScope.launch(coroutine.backgroundDispatcher()) {
      when (val result = checkEmailUseCase.getIsEmailVerified()) {
        is Result.Success -> {
          // Carries the verification flag, a Boolean, from the use case.
          _isEmailResult.postValue(result.data)
          _loadingHandler.postValue(Event(false))
        }
        is Result.Error -> {
          _errorHandler.postValue(generalErrorResUIMapper.map(result))
          _loadingHandler.postValue(Event(false))
        }
      }
    }
  }

  fun getNewToken() {
    _loadingHandler.value = Event(true)

    viewModelScope.launch(coroutine.backgroundDispatcher()) {
      when (val result = checkEmailUseCase.getNewToken()) {
        is Result.Success -> {
          // The success payload is dropped; Unit just signals completion.
          _tokenResult.postValue(Unit)
          _loadingHandler.postValue(Event(false))
        }
        is Result.Error -> {
          // The getEmail and getIsEmailVerified paths map the Result.Error directly. This path
          // first passes its inner error through handlingError() before mapping it.
          _errorHandler.postValue(generalErrorResUIMapper.map(
            result.error.handlingError()
          ))
          _loadingHandler.postValue(Event(false))
        }
      }
    }
  }

  fun sendEmailVerification() {
    _loadingHandler.value = Event(true)

    viewModelScope.launch(coroutine.backgroundDispatcher()) {
      when (val result = checkEmailUseCase.sendEmailVerification()) {
        is Result.Success -> {
          // Forwards the use case's Unit data as a completion signal.
          _sendEmailVerifyResult.postValue(result.data)
          _loadingHandler.postValue(Event(false))
        }
        is Result.Error -> {
          // The error takes the same handlingError() step as getNewToken.
          _errorHandler.postValue(generalErrorResUIMapper.map(
            result.error.handlingError()
          ))
          _loadingHandler.postValue(Event(false))
        }
      }
    }
  }

}

/*
 * Runs the one-time-password screen. Most public methods start a coroutine on the background
 * dispatcher, call one OtpUseCase operation, and post the outcome to a private MutableLiveData
 * that the UI reads through a read-only LiveData. Loading is shown on one of two inherited
 * channels: _loadingHandler for a plain spinner, or _loadingHandlerWithText for a spinner with the
 * text from setLoadingText. Failures are turned into UI events by generalErrorResUIMapper and
 * posted to _errorHandler. Two flows chain calls: savePrefilledUser retries a save a set number of
 * times, and canUserGoToDashboard creates applicant data before asking whether the dashboard can
 * be reached.
 */
package com.obnetix.sdk.main.feature.otp.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.getErrorMessage
import com.obnetix.sdk.main.domain.entity.handlingError
import com.obnetix.sdk.main.domain.usecase.AnalyticsUseCase
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.external.coroutine.CoroutineContextProvider
import com.obnetix.sdk.main.feature.otp.domain.model.request.ChangePhoneReq
import com.obnetix.sdk.main.feature.otp.domain.model.response.AskOtpRes
import com.obnetix.sdk.main.feature.otp.domain.usecase.OtpUseCase
import com.obnetix.sdk.main.feature.otp.util.OtpState
import com.obnetix.sdk.main.presentation.vm.BaseVMAnalytics

import kotlinx.coroutines.launch

internal class OtpViewModel(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val otpUseCase: OtpUseCase,
    private val generalErrorResUIMapper: Mapper<Result.Error, Event<CoreErrorResponse>>,
) : BaseVMAnalytics(coroutine, analyticsUseCase) {

  /**
   * Remaining retries for the prefilled-user save. savePrefilledUser sets it, and every failed
   * attempt in callApiPrefilledUser lowers it by one.
   */
  private var retryNumber = 0

  private val _requestOtpResult = MutableLiveData<AskOtpRes>()

  /**
   * The count is stored before the first call so the recursive retries can read it. Example: with
   * 2, and every attempt failing, the save runs three times before handlePrefilledError runs.
   */
  fun savePrefilledUser(retryNumber: Int) {
    this.retryNumber = retryNumber
    callApiPrefilledUser()
  }

  val requestOtpResult: LiveData<AskOtpRes> = _requestOtpResult

  private val _verifyOtpResult = MutableLiveData<Unit>()

  val verifyOtpResult: LiveData<Unit> = _verifyOtpResult

  private val _verifyOtpErrResult = MutableLiveData<OtpState>()

  val verifyOtpErrResult: LiveData<OtpState> = _verifyOtpErrResult

  private val _updateTokenResult = MutableLiveData<Unit>()

  val updateTokenResult: LiveData<Unit> = _updateTokenResult

  private val _updatePhoneNumber = MutableLiveData<Unit>()

  val updatePhoneNumber: LiveData<Unit> = _updatePhoneNumber

  private val _canUserGoToDashboardResult = MutableLiveData<Boolean>()

  val canUserGoToDashboardResult: LiveData<Boolean> = _canUserGoToDashboardResult

  private val _prefilledUserResult = MutableLiveData<Unit>()

  val prefilledUserResult: LiveData<Unit> = _prefilledUserResult

  private val _prefilledErrorResult = MutableLiveData<String>()

  val prefilledErrorResult: LiveData<String> = _prefilledErrorResult

  private val _phoneNumberResult: MutableLiveData<String> = MutableLiveData<String>()

  val phoneNumberResult: LiveData<String> = _phoneNumberResult

  private val _setIsEmulatorStatus = MutableLiveData<Unit>()

  val setIsEmulatorStatus: LiveData<Unit> = _setIsEmulatorStatus

  /**
   * Read when each text-spinner coroutine starts, so setLoadingText must be called first.
   * Otherwise the spinner shows an empty string.
   */
  private var loadingText: String = ""

  fun setLoadingText(loadingText: String) {
    this.loadingText = loadingText
  }

  private fun callApiPrefilledUser() {
    // The text spinner is posted as shown again on each retry. Only handlePrefilledError hides it;
    // the success branch does not.
    viewModelScope.launch(coroutine.backgroundDispatcher()) {
      _loadingHandlerWithText.postValue(Event(Pair(true, loadingText)))
      when (val result = otpUseCase.savePrefilledUser()) {
        is Result.Success -> {
          _prefilledUserResult.postValue(Unit)
        }

        is Result.Error -> {
          val error = result.error.handlingError()
          // Retry until the remaining attempts are used up
          if (retryNumber > 0) {
            // Each retry launches a new coroutine at once, with no delay between attempts.
            retryNumber--
            callApiPrefilledUser()
          } else {
            handlePrefilledError(error.getErrorMessage())
          }
        }
      }
    }
  }

  /**
   * Called only after createApplicantData succeeds. Both branches hide the text spinner. A failure
   * is reported as false on the dashboard result, not through _errorHandler.
   */
  private suspend fun getApplicantData() {
    when (val result = otpUseCase.canUserGoToDashbaord()) {
      is Result.Success -> {
        _loadingHandlerWithText.postValue(Event(Pair(false, "")))
        _canUserGoToDashboardResult.postValue(result.data)
      }

      is Result.Error -> {
        _loadingHandlerWithText.postValue(Event(Pair(false, "")))
        _canUserGoToDashboardResult.postValue(false)
      }
    }
  }

  /**
   * Applicant data must be created before the dashboard check. If creation fails, the check is
   * skipped and the mapped error is posted instead.
   */
  fun canUserGoToDashboard() {
    viewModelScope.launch(coroutine.backgroundDispatcher()) {
      _loadingHandlerWithText.postValue(Event(Pair(true, loadingText)))
      when (val result = otpUseCase.createApplicantData()) {
        is Result.Success -> {
          getApplicantData()
        }

        is Result.Error -> {
          _loadingHandlerWithText.postValue(Event(Pair(false, "")))
          _errorHandler.postValue(generalErrorResUIMapper.map(result.error.handlingError()))
        }
      }
    }
  }

  fun getPhoneNumber() {
    // Set with value rather than postValue, so the spinner shows at once; this means the method
    // must be called on the main thread. The background coroutine hides the spinner once either
    // branch has run.
    _loadingHandler.value = Event(true)
    viewModelScope.launch(coroutine.backgroundDispatcher()) {
      when (val result = otpUseCase.getPhoneNumber()) {
        is Result.Success -> {
          _phoneNumberResult.postValue(result.data)
        }

        is Result.Error -> {
          _errorHandler.postValue(generalErrorResUIMapper.map(result))
        }
      }
      _loadingHandler.postValue(Event(false))
    }
  }

  fun requestOtp() {
    _loadingHandler.value = Event(true)
    viewModelScope.launch(coroutine.backgroundDispatcher()) {
      when (val result = otpUseCase.requestOtp()) {
        is Result.Success -> {
          _requestOtpResult.postValue(result.data)
          _loadingHandler.postValue(Event(false))
        }

        is Result.Error -> {
          _errorHandler.postValue(generalErrorResUIMapper.map(result.error.handlingError()))
          _loadingHandler.postValue(Event(false))
        }
      }
    }
  }

  /**
   * Shows no spinner itself. In both branches it only posts the text spinner as hidden.
   */
  fun setIsEmulatorStatus(isEmulator: Boolean) {
    viewModelScope.launch(coroutine.backgroundDispatcher()) {
      when (val result = otpUseCase.setIsEmulatorStatus(isEmulator)) {
        is Result.Success -> {
          _setIsEmulatorStatus.postValue(Unit)
          _loadingHandlerWithText.postValue(Event(Pair(false, "")))
        }

        is Result.Error -> {
          _loadingHandlerWithText.postValue(Event(Pair(false, "")))
          _errorHandler.postValue(generalErrorResUIMapper.map(result))
        }
      }
    }
  }

  /**
   * Shows the text spinner while the token update runs, then hides it before posting either the
   * update result or the mapped error.
   */
  fun updateToken() {
    viewModelScope.launch(coroutine.backgroundDispatcher()) {
      _loadingHandlerWithText.postValue(Event(Pair(true, loadingText)))
      when (val result = otpUseCase.updateToken()) {
        is Result.Success -> {
          _loadingHandlerWithText.postValue(Event(Pair(false, "")))
          _updateTokenResult.postValue(Unit)
        }

        is Result.Error -> {
          _loadingHandlerWithText.postValue(Event(Pair(false, "")))
          _errorHandler.postValue(generalErrorResUIMapper.map(result.error.handlingError()))
        }
      }
    }
  }

  fun verifyOtp(otpCode: Int) {
    _loadingHandler.value = Event(true)
    viewModelScope.launch(coroutine.backgroundDispatcher()) {
      // The code is passed as an Int, so any leading zeros a user typed are not kept.
      when (val result = otpUseCase.verifyOtp(otpCode)) {
        is Result.Success -> {
          _verifyOtpResult.postValue(Unit)
          _loadingHandler.postValue(Event(false))
        }

        is Result.Error -> {
          val error = result.error.handlingError()
          val errorMsg = error.getErrorMessage()
          // The messages must match exactly. Expired and invalid codes only update
          // verifyOtpErrResult, so the screen can handle them inline. Any other message also posts
          // a general error to _errorHandler.
          if (errorMsg == "otp code is expired") {
            _verifyOtpErrResult.postValue(OtpState.OTP_CODE_IS_EXPIRED)
          } else if (errorMsg == "otp code is invalid") {
            _verifyOtpErrResult.postValue(OtpState.OTP_CODE_IS_INVALID)
          } else {
            _verifyOtpErrResult.postValue(OtpState.OTP_CODE_ERROR_GENERAL)
            _errorHandler.postValue(generalErrorResUIMapper.map(error))
          }

          _loadingHandler.postValue(Event(false))
        }
      }
    }
  }

  /**
   * Only these two error codes surface as prefilled errors. Any other failure posts
   * _prefilledUserResult, the same signal as success, so the flow goes on.
   */
  private fun handlePrefilledError(error: String) {
    if (error == "INVALID_ID_CARD_FILE" || error == "INVALID_KTP_NUMBER") {
      _prefilledErrorResult.postValue(error)
    } else {
      _prefilledUserResult.postValue(Unit)
    }
    _loadingHandlerWithText.postValue(Event(Pair(false, "")))
  }

  fun updatePhoneNumber(newPhoneNumber: String) {
    _loadingHandler.value = Event(true)
    viewModelScope.launch(coroutine.backgroundDispatcher()) {
      // The new number goes into a ChangePhoneReq unchanged. The spinner is hidden after either
      // outcome.
      val req = ChangePhoneReq(newPhoneNumber)
      when (val result = otpUseCase.updatePhone(req)) {
        is Result.Success -> _updatePhoneNumber.postValue(Unit)
        is Result.Error -> _errorHandler.postValue(generalErrorResUIMapper.map(result.error.handlingError()))
      }
      _loadingHandler.postValue(Event(false))
    }
  }
}

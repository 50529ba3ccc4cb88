/*
 * Drives the change-phone screen: it loads the current phone number and checks a proposed new one
 * through ChangePhoneUseCase on the background dispatcher, posting each outcome to LiveData. The
 * loading and error LiveData come from BaseVMAnalytics. A failed check is sorted into a
 * ChangePhoneState by matching text in the error message, and only failures that match no known
 * text also reach the general error handler.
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
import com.obnetix.sdk.main.feature.otp.domain.usecase.ChangePhoneUseCase
import com.obnetix.sdk.main.feature.otp.util.ChangePhoneState
import com.obnetix.sdk.main.presentation.vm.BaseVMAnalytics

import kotlinx.coroutines.launch

internal class ChangePhoneViewModel(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val changePhoneUseCase: ChangePhoneUseCase,
    private val generalErrorResUIMapper: Mapper<Result.Error, Event<CoreErrorResponse>>
) : BaseVMAnalytics(coroutine, analyticsUseCase) {

    /**
     * Receives the data string from a successful checkPhone call.
     */
    private val _checkPhoneResult = MutableLiveData<String>()
    val checkPhoneResult: LiveData<String>
        get() = _checkPhoneResult

    /**
     * Receives the state that classifies a failed checkPhone call; success leaves it unchanged.
     */
    private val _checkPhoneError = MutableLiveData<ChangePhoneState>()
    val checkPhoneError: LiveData<ChangePhoneState>
        get() = _checkPhoneError

    private val _getPhoneNumberResult = MutableLiveData<String>()
    val getPhoneNumberResult: LiveData<String>
        get() = _getPhoneNumberResult


    /**
     * Loading is never switched on here, but both outcomes switch it off.
     */
    fun getPhoneNumber() {
        // The coroutine runs off the main thread, so every update inside uses postValue rather
        // than setting value.
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            when (val resultMSISDN = changePhoneUseCase.getPhoneNumber()) {
                is Result.Success -> {
                    _getPhoneNumberResult.postValue(resultMSISDN.data)
                    _loadingHandler.postValue(Event(false))
                }
                is Result.Error -> {
                    _errorHandler.postValue(generalErrorResUIMapper.map(resultMSISDN))
                    _loadingHandler.postValue(Event(false))
                }
            }
        }
    }


    fun checkPhone(newPhoneNumber: String) {
        // Setting value directly requires the main thread, which means checkPhone must be called
        // from the UI thread.
        _loadingHandler.value = Event(true)
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            when (val result = changePhoneUseCase.checkPhoneNumber(ChangePhoneReq(newPhoneNumber))) {
                is Result.Success -> {
                    _checkPhoneResult.postValue(result.data)
                    _loadingHandler.postValue(Event(false))
                }
                is Result.Error -> {
                    // The matching below is case-sensitive and is tried in order, so the first
                    // substring found wins. For example, a message containing both "user is in
                    // process kyc" and "token expired" yields USER_IN_PROCESS_KYC.
                    val error = result.error.handlingError()
                    when {
                        error.getErrorMessage()
                            .contains("phone number is already exist") -> {
                            _checkPhoneError.postValue(ChangePhoneState.PHONE_NUMBER_IS_ALREADY_EXIST)
                        }
                        error.getErrorMessage()
                            .contains("deposito role cannot change phone number") -> {
                            _checkPhoneError.postValue(ChangePhoneState.DEPOSIT_ROLE_CANNOT_CHANGE_PHONE)
                        }
                        error.getErrorMessage()
                            .contains("user is in process kyc") -> {
                            _checkPhoneError.postValue(ChangePhoneState.USER_IN_PROCESS_KYC)
                        }
                        error.getErrorMessage()
                            .contains("token expired") -> {
                            _checkPhoneError.postValue(ChangePhoneState.TOKEN_EXPIRED)
                        }
                        else -> {
                            _checkPhoneError.postValue(ChangePhoneState.ON_ERROR)
                            _errorHandler.postValue(generalErrorResUIMapper.map(error))
                        }
                    }
                    // Loading is cleared after every error branch, whichever state was posted.
                    _loadingHandler.postValue(Event(false))
                }
            }
        }
    }
}

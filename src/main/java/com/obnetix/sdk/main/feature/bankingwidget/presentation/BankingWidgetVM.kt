package com.obnetix.sdk.main.feature.bankingwidget.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obnetix.sdk.main.domain.dto.KYCStatusResponse
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.handlingError
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.feature.bankingwidget.domain.dependencies.BankingWidgetDependencies
import com.obnetix.sdk.main.feature.bankingwidget.presentation.dto.BankingPinResUI
import com.obnetix.sdk.main.presentation.vm.BaseVMAnalytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BankingWidgetVM(private val dependencies: BankingWidgetDependencies) :
    BaseVMAnalytics(dependencies.coroutine, dependencies.analyticsUseCase) {

    companion object {
        /**
         * These public values are the only sources getNewToken acts on.
         */
        const val WIDGET_PIN = "widget_pin"
        const val CHECK_PIN = "check_pin"
        const val WIDGET_TRANSFER = "widget_transfer"
        /**
         * Private tags for getNewAccessToken, saying which call to repeat after a refresh.
         */
        private const val FROM_GET_USER_PII = "get_user_pii"
        private const val FROM_IS_EMULATOR_STATUS = "is_emulator_status"
    }

    /**
     * When true, getPinData reports failure without querying the repository.
     */
    var isEmulator = false

    private val _kycStatus = MutableLiveData<KYCStatusResponse>()
    val kycStatusResponse: LiveData<KYCStatusResponse> = _kycStatus

    private val _isFinance = MutableLiveData<Boolean>()
    val isFinance: LiveData<Boolean> = _isFinance

    private val _logoutResult = MutableLiveData<Unit>()
    val logoutResult: LiveData<Unit> = _logoutResult

    private val _bankingPinResUI = MutableLiveData<Event<BankingPinResUI>>()
    val bankingPinResUI: LiveData<Event<BankingPinResUI>> = _bankingPinResUI

    private val _afterCheckingTokenResult = MutableLiveData<String>()
    val afterCheckingTokenResult: LiveData<String> = _afterCheckingTokenResult

    private val _isOtpVerifiedResult = MutableLiveData<Boolean>()
    val isOtpVerifiedResult: LiveData<Boolean> = _isOtpVerifiedResult

    private val _isIsNeedPrefilled = MutableLiveData<Boolean>()
    val isIsNeedPrefilled: LiveData<Boolean> = _isIsNeedPrefilled

    private val _prefilledUserResult = MutableLiveData<Unit>()
    val prefilledUserResult: LiveData<Unit> = _prefilledUserResult

    private val _prefilledErrorResult = MutableLiveData<String>()
    val prefilledErrorResult: LiveData<String> = _prefilledErrorResult

    private var retryNumber = 0

    private var _isButtonLogoutNeedToShow = MutableLiveData<Boolean>()
    val isButtonLogoutNeedToShow: LiveData<Boolean> = _isButtonLogoutNeedToShow

    private val _setIsEmulatorStatus = MutableLiveData<Unit>()
    val setIsEmulatorStatus: LiveData<Unit> = _setIsEmulatorStatus

    private val _email = MutableLiveData<String>()
    val email: LiveData<String> = _email

    private val _emailVerified = MutableLiveData<Boolean>()
    val emailVerified: LiveData<Boolean> = _emailVerified

    private val _setRegisterEmailClicked = MutableLiveData<Unit>()
    val setRegisterEmailClicked: LiveData<Unit> = _setRegisterEmailClicked

    private val _getRegisterEmailClicked = MutableLiveData<Boolean>()
    val getRegisterEmailClicked: LiveData<Boolean> = _getRegisterEmailClicked

    private var loadingText = ""

    fun setLoadingText(loadingText: String) {
        this.loadingText = loadingText
    }

    // Refreshes the access token, then repeats the call named by source
    private suspend fun getNewAccessToken(source: String) {
        when (val result = dependencies.useCase.getNewToken()) {
            is Result.Success -> {
                // On success, re-runs the call that failed: getUserPii for FROM_GET_USER_PII, or
                // setIsEmulatorStatus with the stored isEmulator for FROM_IS_EMULATOR_STATUS.
                if (source == FROM_GET_USER_PII) {
                    getUserPii()
                } else if (source == FROM_IS_EMULATOR_STATUS) {
                    setIsEmulatorStatus(isEmulator)
                }
            }
            is Result.Error -> {
                handlingError(
                    result.error
                )
                // A failed refresh is reported to observers as Unauthorized, and the loader is
                // hidden.
                _kycStatus.postValue(KYCStatusResponse.Unauthorized)
                _loadingHandler.postValue(Event(false))
            }
        }
    }

    private suspend fun logoutUser() {
        _loadingHandler.postValue(Event(true))
        // If the server logout fails, local data is cleared and logoutResult is not posted. The
        // loader is hidden in both cases.
        when (dependencies.logoutUseCase.logoutExplicitly()) {
            is Result.Success -> _logoutResult.postValue(Unit)
            is Result.Error -> dependencies.logoutUseCase.clearLocalData()
        }
        _loadingHandler.postValue(Event(false))
    }

    fun setMainClassPartner(javaClassName: String) {
        dependencies.useCase.setMainClassPatner(javaClassName)
    }

    fun getApiWalletError() {
        val generalErrorResUIMapper = dependencies.generalErrorResUIMapper
        // Posts the general error the mapper produces for an exception with no message.
        _errorHandler.postValue(generalErrorResUIMapper.map(Result.Error(Exception(""))))
    }

    private fun callApiPrefilledUser() {
        viewModelScope.launch(dependencies.coroutine.backgroundDispatcher()) {
            _loadingHandler.postValue(Event(true))
            when (val result = dependencies.useCase.savePrefilled()) {
                is Result.Success ->
                    when (val isSuccess = result.data) {
                        "true" -> {
                            // Clears any earlier error code before success is posted.
                            _prefilledErrorResult.postValue("")
                            _prefilledUserResult.postValue(Unit)
                            _loadingHandlerWithText.postValue(Event(Pair(false, "")))
                        }
                        else -> handlePrefilledError(isSuccess)
                    }
                is Result.Error -> {
                    _loadingHandlerWithText.postValue(Event(Pair(false, "")))
                    _errorHandler.postValue(dependencies.generalErrorResUIMapper.map(result))
                }
            }
        }
    }

    fun savePrefilledUser(retryNumber: Int) {
        this.retryNumber = retryNumber
        callApiPrefilledUser()
    }

    private fun handlePrefilledError(errorCode: String) {
        // Only these two codes reach the prefilled error observer. Any other code is reported as a
        // completed prefill.
        when (errorCode) {
            "INVALID_ID_CARD_FILE", "INVALID_KTP_NUMBER" ->
                _prefilledErrorResult.postValue(errorCode)
            else -> _prefilledUserResult.postValue(Unit)
        }
        _loadingHandlerWithText.postValue(Event(Pair(false, "")))
    }

    private fun clearObnetixSession() {
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            dependencies.useCase.clearObnetixSession()
        }
    }

    fun getNewToken(source: String): Job {
        // This uses setValue, not postValue, so it must be called on the main thread; the loader
        // is shown before the coroutine starts.
        _loadingHandler.value = Event(true)
        return viewModelScope.launch(dependencies.coroutine.backgroundDispatcher()) {
            // The follow-up call for source runs whether the refresh succeeded or failed; a source
            // other than the three public constants starts no follow-up call.
            when (dependencies.useCase.getNewToken()) {
                is Result.Success -> {
                    when (source) {
                        WIDGET_PIN -> getPinData(source)
                        CHECK_PIN -> callApiPrefilledUser()
                        WIDGET_TRANSFER -> checkOtpStatus()
                    }
                }
                is Result.Error -> {
                    when (source) {
                        WIDGET_PIN -> getPinData(source)
                        WIDGET_TRANSFER -> checkOtpStatus()
                        CHECK_PIN -> callApiPrefilledUser()
                    }
                }
            }
        }
    }

    fun getPinData(feature: String): Job =
        viewModelScope.launch(dependencies.coroutine.backgroundDispatcher()) {
            // On an emulator the customer lookup is skipped, and the PIN result is always false.
            if (!isEmulator) {
                when (dependencies.obnetixRepository.getCustomerDataByQouteId()) {
                    is Result.Success -> {
                        _bankingPinResUI.postValue(Event(BankingPinResUI(true, feature)))
                    }
                    is Result.Error -> {
                        _bankingPinResUI.postValue(Event(BankingPinResUI(false, feature)))
                    }
                }
            } else {
                _bankingPinResUI.postValue(Event(BankingPinResUI(false, feature)))
            }
        }

    fun checkIsFinance() {
        viewModelScope.launch(dependencies.coroutine.backgroundDispatcher()) {
            _isFinance.postValue(dependencies.useCase.isProductFinance())
        }
    }

    fun getIsNeedPrefilled() = viewModelScope.launch(dependencies.coroutine.backgroundDispatcher()) {
        when (val result = dependencies.useCase.isNeedPrefilled()) {
            is Result.Success -> _isIsNeedPrefilled.postValue(result.data ?: false)
            is Result.Error -> _isIsNeedPrefilled.postValue(false)
        }
    }

    fun checkOtpStatus(): Job {
        // postValue is used so this can also be called from getNewToken's background coroutine.
        _loadingHandler.postValue(Event(true))
        return viewModelScope.launch(dependencies.coroutine.backgroundDispatcher()) {
            when (val result = dependencies.useCase.checkOtpStatus()) {
                is Result.Success -> _isOtpVerifiedResult.postValue(
                    result.data?.isOtpVerified
                        ?: false
                )
                is Result.Error -> _isOtpVerifiedResult.postValue(false)
            }
        }
    }

    fun getIsRegisterEmailClicked() {
        viewModelScope.launch(dependencies.coroutine.backgroundDispatcher()) {
            _getRegisterEmailClicked.postValue(
                dependencies.useCase.getEmailClicked()
            )
        }
    }

    fun setIsRegisterEmailClicked(state: Boolean) {
        viewModelScope.launch(dependencies.coroutine.backgroundDispatcher()) {
            dependencies.useCase.setEmailClicked(state)
            _setRegisterEmailClicked.postValue(Unit)
        }
    }

    fun getLogoutButtonState() {
        viewModelScope.launch(dependencies.coroutine.backgroundDispatcher()) {
            when (val result = dependencies.obnetixRepository.getRemoteConfig()) {
                is Result.Success -> _isButtonLogoutNeedToShow.postValue(
                    result.data?.showLogoutButton ?: false
                )
                is Result.Error -> _isButtonLogoutNeedToShow.postValue(false)
            }
        }
    }

    /**
     * Kotlin already generates a JVM getter named getEmail for the email property, so this
     * function needs a different JVM name to avoid a signature clash.
     */
    @JvmName("loadEmail")
    fun getEmail() {
        viewModelScope.launch(dependencies.coroutine.backgroundDispatcher()) {
            _email.postValue(
                when (val result = dependencies.useCase.getSavedMailInUpdate()) {
                    is Result.Success -> result.data ?: ""
                    is Result.Error -> ""
                }
            )
        }
    }

    /**
     * Renamed on the JVM for the same reason: the emailVerified property already produces
     * getEmailVerified.
     */
    @JvmName("loadEmailVerified")
    fun getEmailVerified() {
        viewModelScope.launch(dependencies.coroutine.backgroundDispatcher()) {
            val mailResult = dependencies.useCase.getSavedMailInUpdate()
            if (mailResult is Result.Success) {
                // Any successful verification call counts as verified; the payload is not
                // inspected. A null saved mail is passed on as an empty string.
                when (dependencies.emailVerificationRepository.isEmailVerified(mailResult.data ?: "")) {
                    is Result.Success -> _emailVerified.postValue(true)
                    is Result.Error -> _emailVerified.postValue(false)
                }
            } else {
                _emailVerified.postValue(false)
            }
        }
    }

    fun getUserPii() {
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            when (dependencies.obnetixRepository.getUserPii()) {
                is Result.Success -> getCustomerKYCStatus()
                is Result.Error -> {
                    getNewAccessToken(FROM_GET_USER_PII)
                }
            }
        }
    }

    fun getCustomerKYCStatus(retry: Boolean = false) {
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            when (val result = dependencies.useCase.getCustomerKYCStatus()) {
                is Result.Success ->
                    _kycStatus.postValue(
                        result.data.reason
                    )
                is Result.Error -> {
                    // With retry set, an error refreshes the token and restarts from getUserPii,
                    // not from this method. Without it, the error's reason and a mapped error are
                    // both posted.
                    if (retry) {
                        getNewAccessToken(FROM_GET_USER_PII)
                    } else {
                        _kycStatus.postValue(result.error.reason)

                        _errorHandler.postValue(
                            dependencies.generalErrorResUIMapper.map(
                                result
                            )
                        )
                    }
                }
            }
        }
    }

    fun setIsEmulatorStatus(status: Boolean) {
        viewModelScope.launch(dependencies.coroutine.backgroundDispatcher()) {
            when (dependencies.useCase.setEmulatorDetected(status)) {
                is Result.Success -> _setIsEmulatorStatus.postValue(Unit)
                is Result.Error -> {
                    // The status is stored before the retry because getNewAccessToken calls
                    // setIsEmulatorStatus again with isEmulator, not with this argument.
                    isEmulator = status
                    getNewAccessToken(FROM_IS_EMULATOR_STATUS)
                }
            }
        }
    }
}

/*
 * A view model for a banking widget screen. Each piece of UI state is an internal MutableLiveData
 * that code in this module writes, paired with a read-only LiveData that the screen observes.
 * Public actions launch a coroutine in viewModelScope and hand the work to package-level helpers
 * or callable loader objects. These receive the dependencies, and some also receive this view
 * model. A failed token refresh ends in an Unauthorized KYC status, and a successful one re-runs
 * the call named by its source tag.
 */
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
import com.obnetix.sdk.main.feature.bankingwidget.presentation.getCustomerKYCStatus as loadCustomerKYCStatus

/**
 * Passes the coroutine and analytics use case from dependencies to BaseVMAnalytics, which supplies
 * _loadingHandler, _loadingHandlerWithText and _errorHandler used below.
 */
class BankingWidgetVM(internal val dependencies: BankingWidgetDependencies) :
    BaseVMAnalytics(dependencies.coroutine, dependencies.analyticsUseCase) {

    companion object {
        const val WIDGET_PIN = "widget_pin"
        const val CHECK_PIN = "check_pin"
        const val WIDGET_TRANSFER = "widget_transfer"
        /**
         * These two private tags are the only sources getNewAccessToken acts on after a successful
         * refresh.
         */
        private const val FROM_GET_USER_PII = "get_user_pii"
        private const val FROM_IS_EMULATOR_STATUS = "is_emulator_status"
    }

    /**
     * The status that getNewAccessToken sends again after refreshing for FROM_IS_EMULATOR_STATUS;
     * it defaults to false.
     */
    var isEmulator = false

    /**
     * Each internal mutable field is paired with a public read-only view of the same object, so
     * observers cannot write to it.
     */
    internal val _kycStatus = MutableLiveData<KYCStatusResponse>()
    val kycStatusResponse: LiveData<KYCStatusResponse> = _kycStatus

    internal val _isFinance = MutableLiveData<Boolean>()
    val isFinance: LiveData<Boolean> = _isFinance

    internal val _logoutResult = MutableLiveData<Unit>()
    val logoutResult: LiveData<Unit> = _logoutResult

    /**
     * Wrapped in Event, unlike most fields here.
     */
    internal val _bankingPinResUI = MutableLiveData<Event<BankingPinResUI>>()
    val bankingPinResUI: LiveData<Event<BankingPinResUI>> = _bankingPinResUI

    internal val _afterCheckingTokenResult = MutableLiveData<String>()
    val afterCheckingTokenResult: LiveData<String> = _afterCheckingTokenResult

    internal val _isOtpVerifiedResult = MutableLiveData<Boolean>()
    val isOtpVerifiedResult: LiveData<Boolean> = _isOtpVerifiedResult

    internal val _isIsNeedPrefilled = MutableLiveData<Boolean>()
    val isIsNeedPrefilled: LiveData<Boolean> = _isIsNeedPrefilled

    internal val _prefilledUserResult = MutableLiveData<Unit>()
    val prefilledUserResult: LiveData<Unit> = _prefilledUserResult

    internal val _prefilledErrorResult = MutableLiveData<String>()
    val prefilledErrorResult: LiveData<String> = _prefilledErrorResult

    /**
     * Set by savePrefilledUser before the prefilled-user call is launched.
     */
    internal var retryNumber = 0

    internal var _isButtonLogoutNeedToShow = MutableLiveData<Boolean>()
    val isButtonLogoutNeedToShow: LiveData<Boolean> = _isButtonLogoutNeedToShow

    internal val _setIsEmulatorStatus = MutableLiveData<Unit>()
    val setIsEmulatorStatus: LiveData<Unit> = _setIsEmulatorStatus

    internal val _email = MutableLiveData<String>()
    val email: LiveData<String> = _email

    internal val _emailVerified = MutableLiveData<Boolean>()
    val emailVerified: LiveData<Boolean> = _emailVerified

    internal val _setRegisterEmailClicked = MutableLiveData<Unit>()
    val setRegisterEmailClicked: LiveData<Unit> = _setRegisterEmailClicked

    internal val _getRegisterEmailClicked = MutableLiveData<Boolean>()
    val getRegisterEmailClicked: LiveData<Boolean> = _getRegisterEmailClicked

    internal var loadingText = ""

    fun setLoadingText(loadingText: String) {
        this.loadingText = loadingText
    }

    // Refreshes the access token, then repeats the call named by source
    internal suspend fun getNewAccessToken(source: String) {
        // On success with any source other than the two tags, nothing further runs. With
        // "get_user_pii", getUserPii launches a new coroutine rather than awaiting it.
        when (val result = dependencies.useCase.getNewToken()) {
            is Result.Success -> {
                if (source == FROM_GET_USER_PII) {
                    getUserPii()
                } else if (source == FROM_IS_EMULATOR_STATUS) {
                    setIsEmulatorStatus(isEmulator)
                }
            }
            is Result.Error -> {
                // The error path does not retry. It reports Unauthorized and hides the loading
                // indicator.
                result.error.handlingError()
                _kycStatus.postValue(KYCStatusResponse.Unauthorized.INSTANCE)
                _loadingHandler.postValue(Event(false))
            }
        }
    }

    internal suspend fun logoutUser() {
        // The loading indicator is hidden after either branch. Only a successful explicit logout
        // posts logoutResult; a failure just clears local data.
        _loadingHandler.postValue(Event(true))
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
        // Posts a generic error built by the mapper from a plain Exception.
        _errorHandler.postValue(generalErrorResUIMapper.map(Result.Error(Exception(""))))
    }


    fun savePrefilledUser(retryNumber: Int) {
        this.retryNumber = retryNumber
        viewModelScope.launch { callApiPrefilledUser(dependencies) }
    }

    internal fun handlePrefilledError(errorCode: String) {
        // Only these two codes go to prefilledErrorResult; every other code posts to
        // prefilledUserResult.
        when (errorCode) {
            "INVALID_ID_CARD_FILE", "INVALID_KTP_NUMBER" ->
                _prefilledErrorResult.postValue(errorCode)
            else -> _prefilledUserResult.postValue(Unit)
        }
        // Clears the text-loading indicator whichever branch ran.
        _loadingHandlerWithText.postValue(Event(Pair(false, "")))
    }


    fun getNewToken(source: String): Job {
        // Uses setValue rather than postValue, so the indicator updates before the coroutine
        // starts. LiveData requires this to run on the main thread.
        _loadingHandler.value = Event(true)
        return viewModelScope.launch { loadNewToken(dependencies, source) }
    }

    /**
     * Builds a PinDataLoader for the given feature and invokes it inside the coroutine.
     */
    fun getPinData(feature: String): Job =
        viewModelScope.launch { PinDataLoader(this@BankingWidgetVM, dependencies, feature)() }

    fun checkIsFinance() {
        viewModelScope.launch { checkIsFinance(dependencies) }
    }

    fun getIsNeedPrefilled() = viewModelScope.launch { loadIsNeedPrefilled(dependencies) }

    fun checkOtpStatus(): Job {
        // Posted rather than set, so the indicator may appear after the coroutine has been
        // launched.
        _loadingHandler.postValue(Event(true))
        return viewModelScope.launch { checkOtpStatus(dependencies) }
    }

    fun getIsRegisterEmailClicked() {
        viewModelScope.launch { loadIsRegisterEmailClicked(dependencies) }
    }

    fun setIsRegisterEmailClicked(state: Boolean) {
        viewModelScope.launch { setIsRegisterEmailClicked(dependencies, state, this@BankingWidgetVM) }
    }

    fun getLogoutButtonState() {
        viewModelScope.launch { loadLogoutButtonState(dependencies) }
    }

    /**
     * The email property already compiles to a JVM getter named getEmail(). Renaming this method
     * for the JVM avoids a clashing signature.
     */
    @JvmName("loadEmail")
    fun getEmail() {
        viewModelScope.launch { loadEmail(dependencies) }
    }

    /**
     * Same clash as above, with the getter generated for emailVerified.
     */
    @JvmName("loadEmailVerified")
    fun getEmailVerified() {
        viewModelScope.launch { loadEmailVerified(dependencies) }
    }

    fun getUserPii() {
        viewModelScope.launch { UserPiiLoader(this@BankingWidgetVM)() }
    }

    /**
     * Calls the same-named package function through its import alias. A plain call here would
     * resolve to this member and recurse.
     */
    fun getCustomerKYCStatus(retry: Boolean = false) {
        viewModelScope.launch { loadCustomerKYCStatus(retry) }
    }

    fun setIsEmulatorStatus(status: Boolean) {
        // getNewAccessToken also calls this after a refresh, passing the stored isEmulator.
        viewModelScope.launch { EmulatorStatusSetter(this@BankingWidgetVM, dependencies, status)() }
    }
}

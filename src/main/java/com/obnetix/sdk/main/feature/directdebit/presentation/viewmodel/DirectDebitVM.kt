/*
 * Drives a direct debit flow for the UI and reports every outcome through LiveData, posting from a
 * background dispatcher with postValue. directDebitInfo caches the beneficiary and balance data,
 * directDebitInquiry builds its request from that cache and caches the limit and dormancy answer,
 * and directDebitSubmit combines both caches with the amount and an auth code. The calls should
 * run in that order: a request built before the earlier step succeeds carries null bank fields.
 * Side checks for PIN status, wallet existence, KYC step and applicant status map server results
 * onto the registration and confirmation state enums, and most paths turn the loading flag on and
 * off.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obnetix.sdk.main.builder.DirectDebitTypeApi
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.constant.HttpStatusCode
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.getErrorMessage
import com.obnetix.sdk.main.domain.entity.handlingError
import com.obnetix.sdk.main.domain.usecase.AnalyticsUseCase
import com.obnetix.sdk.main.domain.usecase.LogoutUseCase
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.external.coroutine.CoroutineContextProvider
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInfoRes
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInquiryReq
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInquiryRes
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitSubmitReq
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitSubmitRes
import com.obnetix.sdk.main.feature.directdebit.domain.usecase.DirectDebitUseCase
import com.obnetix.sdk.main.feature.directdebit.utils.ConfirmationDirectDebitState
import com.obnetix.sdk.main.feature.directdebit.utils.Encryption
import com.obnetix.sdk.main.feature.directdebit.utils.RegistrationDirectDebitState
import com.obnetix.sdk.main.presentation.extension.isNotNull
import com.obnetix.sdk.main.presentation.extension.orZero
import com.obnetix.sdk.main.presentation.vm.BaseVMAnalytics

import kotlinx.coroutines.launch

/**
 * directDebitTypeApi is told the chosen transfer type each time getTransferType runs, so the type
 * it holds follows the most recent inquiry or submit request.
 */
class DirectDebitVM(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val directDebitUseCase: DirectDebitUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val generalErrorResUIMapper: Mapper<Result.Error, Event<CoreErrorResponse>>,
    private val directDebitTypeApi: DirectDebitTypeApi,
) : BaseVMAnalytics(coroutine, analyticsUseCase) {

    /**
     * Set by the caller before the checks run. A null value counts as zero in the balance and
     * limit comparisons and in the submitted amount.
     */
    var amountPay: Long? = null
    /**
     * Filled only by a successful directDebitInfo. Until then, inquiry and submit send null bank
     * fields and encrypt empty strings.
     */
    private var debitInfoRes: DirectDebitInfoRes? = null
    /**
     * Filled by a successful directDebitInquiry, even when a limit or dormancy state was posted.
     * It supplies the beneficiary name and bifast inquiry data to directDebitSubmit.
     */
    private var debitInquiryRes: DirectDebitInquiryRes? = null
    /**
     * Whether this is null decides the transfer type in getTransferType. It is also sent as is in
     * the submit request.
     */
    var accountStatementInfo: String? = null

    private val _pinStatusResult = MutableLiveData<Boolean>()
    val pinStatusResult: LiveData<Boolean> = _pinStatusResult

    private val _logoutResult = MutableLiveData<Unit>()
    val logoutResult: LiveData<Unit> = _logoutResult

    private val _obnetixWallet = MutableLiveData<Boolean>()
    val obnetixWallet: LiveData<Boolean> = _obnetixWallet

    private val _confirmationDdState = MutableLiveData<ConfirmationDirectDebitState>()
    val confirmationDdState: LiveData<ConfirmationDirectDebitState> = _confirmationDdState

    private val _directDebitInfoResult = MutableLiveData<DirectDebitInfoRes>()
    val directDebitInfoResult: LiveData<DirectDebitInfoRes> = _directDebitInfoResult

    private val _directDebitInquiryResult = MutableLiveData<DirectDebitInquiryRes>()
    val directDebitInquiryResult: LiveData<DirectDebitInquiryRes> = _directDebitInquiryResult

    private val _directDebitSubmitResult = MutableLiveData<DirectDebitSubmitRes>()
    val directDebitSubmitResult: LiveData<DirectDebitSubmitRes> = _directDebitSubmitResult

    private val _regisState = MutableLiveData<RegistrationDirectDebitState>()
    val regisState: LiveData<RegistrationDirectDebitState> = _regisState

    private val _applicantData = MutableLiveData<Unit>()
    val applicantData: LiveData<Unit> = _applicantData

    /**
     * Has a side effect as well as a return value: it records the chosen type in
     * directDebitTypeApi. For example, accountStatementInfo = "x" returns directDebitBifast, and
     * null returns directDebitInternal.
     */
    private fun getTransferType(): String {
        return if (accountStatementInfo.isNotNull()) {
            directDebitTypeApi.setDirectDebitType(DEBIT_BIFAST_TRANSFER_TYPE_CONSTANT)
            DEBIT_BIFAST_TRANSFER_TYPE_CONSTANT
        } else {
            directDebitTypeApi.setDirectDebitType(DEBIT_INTERNAL_TRANSFER_TYPE_CONSTANT)
            DEBIT_INTERNAL_TRANSFER_TYPE_CONSTANT
        }
    }

    /**
     * Either outcome posts the logout event and clears loading. On an error the local data is also
     * cleared, so the user is signed out locally even if the server call failed. Any other Result
     * subtype posts nothing.
     */
    private suspend fun logoutUser() {
        val logoutResult = logoutUseCase.logoutExplicitly()
        when (logoutResult) {
            is Result.Success -> {
                _logoutResult.postValue(Unit)
                _loadingHandler.postValue(Event(false))
            }
            is Result.Error -> {
                logoutUseCase.clearLocalData()
                _logoutResult.postValue(Unit)
                _loadingHandler.postValue(Event(false))
            }
            else -> {}
        }
    }

    fun directDebitInfo() {
        _loadingHandler.postValue(Event(true))
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            val result = directDebitUseCase.getDirectDebitInfo()
            when (result) {
                is Result.Success -> {
                    val response = result.data
                    // balance is converted with toLong, and a null balance or null amountPay
                    // becomes 0. For example, balance 50000 with amountPay 75000 posts
                    // NOT_ENOUGH_BALANCE. The response is still cached and posted afterwards, so
                    // observers receive both.
                    if (response.balance?.toLong().orZero() < amountPay.orZero()) {
                        _confirmationDdState.postValue(ConfirmationDirectDebitState.NOT_ENOUGH_BALANCE)
                    }

                    debitInfoRes = response
                    _directDebitInfoResult.postValue(response)
                }

                is Result.Error -> {
                    // The error message is matched exactly against the three not-found strings.
                    // Anything else with a client or server error status also becomes
                    // DATA_NOT_FOUND, and only the remaining errors go through the general error
                    // mapper.
                    val errorRes = result.error.handlingError()
                    when (errorRes.getErrorMessage()) {
                        DATA_NOT_FOUND, DB_DATA_NOT_FOUND, ENTITY_NOT_FOUND -> _confirmationDdState.postValue(ConfirmationDirectDebitState.DATA_NOT_FOUND)
                        else -> if (HttpStatusCode.INSTANCE.isServerError(errorRes.code) || HttpStatusCode.INSTANCE.isClientError(
                                errorRes.code
                            )
                        ) {
                            _confirmationDdState.postValue(ConfirmationDirectDebitState.DATA_NOT_FOUND)
                        } else {
                            _errorHandler.postValue(generalErrorResUIMapper.map(errorRes))
                        }
                    }
                }
            }

            // Runs after either branch, so loading is cleared whether the call succeeded or
            // failed.
            _loadingHandler.postValue(Event(false))
        }
    }

    fun directDebitInquiry() {
        _loadingHandler.postValue(Event(true))
        // Built on the calling thread before the launch, from whatever debitInfoRes holds at that
        // moment. The account number and bank code are encrypted together into the third field.
        val params = DirectDebitInquiryReq(
            debitInfoRes?.beneficiaryBankCode,
            debitInfoRes?.beneficiaryAccountNumber,
            Encryption.INSTANCE.creditAccountDESAlgorithm(
                debitInfoRes?.beneficiaryAccountNumber ?: "",
                debitInfoRes?.beneficiaryBankCode ?: ""
            ),
            debitInfoRes?.beneficiaryBankSwiftCode,
            getTransferType(),
        )

        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            val result = directDebitUseCase.getDirectDebitInquiry(params)
            when (result) {
                is Result.Success -> {
                    val response = result.data

                    // The checks run in order and post at most one state. Failing the bifast limit
                    // wins first, then the plain limit, then a dormant receiver. For example,
                    // limitLeft 1000000 with amountPay 2000000 on the internal type posts
                    // TRANSFER_LIMIT. getTransferType runs again here and re-records the type.
                    if (response.limitLeft.orZero() < amountPay.orZero() && (getTransferType() == DEBIT_BIFAST_TRANSFER_TYPE_CONSTANT)) {
                        _confirmationDdState.postValue(ConfirmationDirectDebitState.TRANSFER_LIMIT_BIFAST)
                    } else if (response.limitLeft.orZero() < amountPay.orZero()) {
                        _confirmationDdState.postValue(ConfirmationDirectDebitState.TRANSFER_LIMIT)
                    } else if (response.isReceiverDormant == true) {
                        // A dormant receiver reported in a successful response posts
                        // GENERAL_ERROR. DORMANT is posted only from the error message below.
                        _confirmationDdState.postValue(ConfirmationDirectDebitState.GENERAL_ERROR)
                    }

                    debitInquiryRes = response
                    _loadingHandler.postValue(Event(false))
                }

                is Result.Error -> {
                    val errorRes = result.error.handlingError()
                    val errorMessage = errorRes.getErrorMessage()

                    when (errorMessage) {
                        // Any error whose message is not the dormant-account text collapses to
                        // GENERAL_ERROR.
                        DORMANT_ACCOUNT -> _confirmationDdState.postValue(ConfirmationDirectDebitState.DORMANT)
                        else -> _confirmationDdState.postValue(ConfirmationDirectDebitState.GENERAL_ERROR)
                    }
                    _loadingHandler.postValue(Event(false))
                }
            }
        }
    }

    /**
     * On success, only the Unit event is posted. Loading is turned off here only in the error
     * branch.
     */
    fun getApplicantData() {
        _loadingHandler.postValue(Event(true))
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            when (val result = directDebitUseCase.getApplicantData()) {
                is Result.Success -> _applicantData.postValue(Unit)
                is Result.Error -> {
                    _errorHandler.postValue(generalErrorResUIMapper.map(result.error.handlingError()))
                    _loadingHandler.postValue(Event(false))
                }
            }
        }
    }

    /**
     * Does not turn loading on, but clears it after either branch.
     */
    fun getCustomerKYCStatus() {
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            val result = directDebitUseCase.getCustomerKYCInfo()
            when (result) {
                is Result.Success -> {
                    val response = result.data
                    // A step code of 3 means REJECTED. Every other code, including unknown ones,
                    // posts ON_GOING_CREDIT_ACCOUNT.
                    if (response.step.code == STEP_CODE_REJECTED) {
                        _regisState.postValue(RegistrationDirectDebitState.REJECTED)
                    } else {
                        _regisState.postValue(RegistrationDirectDebitState.ON_GOING_CREDIT_ACCOUNT)
                    }
                }

                is Result.Error -> {
                    val errorRes = result.error.handlingError()
                    when (errorRes.getErrorMessage()) {
                        // These not-found messages post ON_GOING_REGIS instead of an error. Any
                        // other failure goes to the error handler.
                        DATA_NOT_FOUND, ENTITY_NOT_FOUND, DB_DATA_NOT_FOUND ->
                            _regisState.postValue(RegistrationDirectDebitState.ON_GOING_REGIS)
                        else -> _errorHandler.postValue(generalErrorResUIMapper.map(errorRes))
                    }
                }
            }

            _loadingHandler.postValue(Event(false))
        }
    }

    fun getPinStatus() {
        _loadingHandler.postValue(Event(true))

        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            val result = directDebitUseCase.getPinStatus()
            when (result) {
                is Result.Success -> {
                    _pinStatusResult.postValue(result.data)
                    _loadingHandler.postValue(Event(false))
                }

                is Result.Error -> {
                    val errorRes = result.error.handlingError()
                    // An unauthorized status hands off to logoutUser, which clears loading itself.
                    // Other errors are shown and clear loading here.
                    if (HttpStatusCode.INSTANCE.isUnauthorized(errorRes.code)) {
                        logoutUser()
                    } else {
                        _errorHandler.postValue(generalErrorResUIMapper.map(errorRes))
                        _loadingHandler.postValue(Event(false))
                    }
                }
            }
        }
    }

    /**
     * A suspend function, so the caller supplies the coroutine. It does not turn loading on.
     */
    suspend fun isWalletExist() {
        when (val walletResponse = directDebitUseCase.getObnetixWallet()) {
            is Result.Success -> {
                _obnetixWallet.postValue(true)
                _loadingHandler.postValue(Event(false))
            }

            is Result.Error -> {
                val errorRes = walletResponse.error.handlingError()
                when {
                    // A data-not-found status reports that no wallet exists. It is checked before
                    // any message matching.
                    HttpStatusCode.INSTANCE.isClientDataNotFound(errorRes.code) -> _obnetixWallet.postValue(false)
                    else -> when (errorRes.getErrorMessage()) {
                        "token is empty" -> _regisState.postValue(RegistrationDirectDebitState.NOT_LOGGED_IN)
                        else -> {
                            if (HttpStatusCode.INSTANCE.isUnauthorized(errorRes.code)) {
                                logoutUser()
                            } else {
                                _errorHandler.postValue(generalErrorResUIMapper.map(errorRes))
                            }
                        }
                    }
                }

                // Also runs after logoutUser, which has already cleared loading, so the flag is
                // posted twice on that path.
                _loadingHandler.postValue(Event(false))
            }
        }
    }

    fun directDebitSubmit(authCode: String, ) {
        _loadingHandler.postValue(Event(true))
        // Combines both caches. amount falls back to 0, freeTransfer is always true, and the auth
        // code travels as additionalInfo. The encrypted credit account uses the same inputs as in
        // the inquiry.
        val params = DirectDebitSubmitReq(
            amount = amountPay.orZero(),
            bankCode = debitInfoRes?.beneficiaryBankCode,
            bankName = debitInfoRes?.beneficiaryBankName,
            creditAccountHolderName = debitInquiryRes?.beneficiaryName,
            creditAccountNumber = debitInfoRes?.beneficiaryAccountNumber,
            encCreditAccount = Encryption.INSTANCE.creditAccountDESAlgorithm(
                debitInfoRes?.beneficiaryAccountNumber ?: "",
                debitInfoRes?.beneficiaryBankCode ?: ""
            ),
            freeTransfer = true,
            transferType = getTransferType(),
            additionalInfo = authCode,
            swiftCode = debitInfoRes?.beneficiaryBankSwiftCode,
            bifastTransferRequest = debitInquiryRes?.bifastInquiryData,
            accountStatementInfo = accountStatementInfo
        )

        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            val submitResult = directDebitUseCase.getDirectDebitSubmit(params)
            when (submitResult) {
                is Result.Success -> {
                    _directDebitSubmitResult.postValue(submitResult.data)
                    _loadingHandler.postValue(Event(false))
                }

                is Result.Error -> {
                    // The mapped error is discarded. Every submit failure becomes GENERAL_ERROR,
                    // whatever its cause.
                    submitResult.error.handlingError()
                    _confirmationDdState.postValue(ConfirmationDirectDebitState.GENERAL_ERROR)

                    _loadingHandler.postValue(Event(false))
                }
            }
        }
    }

    fun getApplicantDataCheckingRejection() {
        _loadingHandler.postValue(Event(true))
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            val result = directDebitUseCase.getApplicantData()
            when (result) {
                is Result.Success -> {
                    // Case-sensitive equality with Rejected. Any other status, including null-free
                    // but different text, lets the applicant-data event through.
                    if (result.data.status.message == REJECTED) {
                        _regisState.postValue(RegistrationDirectDebitState.REJECTED)
                    } else {
                        _applicantData.postValue(Unit)
                    }
                }

                is Result.Error -> {
                    val errorRes = result.error.handlingError()
                    _errorHandler.postValue(generalErrorResUIMapper.map(errorRes))
                }
            }

            // Clears loading after success, rejection and failure alike.
            _loadingHandler.postValue(Event(false))
        }
    }

    /**
     * The string constants are compared by exact equality with server error or status messages, so
     * spacing and case must match character for character. STEP_CODE_REJECTED is compared against
     * the KYC step code.
     */
    companion object {
        private const val DATA_NOT_FOUND = "DATA_NOT_FOUND"
        private const val DB_DATA_NOT_FOUND = "DB : data not found / available"
        private const val ENTITY_NOT_FOUND = "entity not found"
        private const val DORMANT_ACCOUNT = "error debit account dormant"
        private const val REJECTED = "Rejected"
        private const val STEP_CODE_REJECTED = 3
        private const val DEBIT_BIFAST_TRANSFER_TYPE_CONSTANT = "directDebitBifast"
        private const val DEBIT_INTERNAL_TRANSFER_TYPE_CONSTANT = "directDebitInternal"
    }
}

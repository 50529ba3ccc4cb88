package com.obnetix.sdk.main.feature.directdebit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.b0
import androidx.lifecycle.c0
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

class DirectDebitVM(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val directDebitUseCase: DirectDebitUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val generalErrorResUIMapper: Mapper<Result.Error, Event<CoreErrorResponse>>,
    private val directDebitTypeApi: DirectDebitTypeApi,
) : BaseVMAnalytics(coroutine, analyticsUseCase) {

    var amountPay: Long? = null
    private var debitInfoRes: DirectDebitInfoRes? = null
    private var debitInquiryRes: DirectDebitInquiryRes? = null
    var accountStatementInfo: String? = null

    private val _pinStatusResult = b0<Boolean>()
    val pinStatusResult: LiveData<Boolean> = _pinStatusResult

    private val _logoutResult = c0<Unit>()
    val logoutResult: LiveData<Unit> = _logoutResult

    private val _obnetixWallet = c0<Boolean>()
    val obnetixWallet: LiveData<Boolean> = _obnetixWallet

    private val _confirmationDdState = c0<ConfirmationDirectDebitState>()
    val confirmationDdState: LiveData<ConfirmationDirectDebitState> = _confirmationDdState

    private val _directDebitInfoResult = c0<DirectDebitInfoRes>()
    val directDebitInfoResult: LiveData<DirectDebitInfoRes> = _directDebitInfoResult

    private val _directDebitInquiryResult = c0<DirectDebitInquiryRes>()
    val directDebitInquiryResult: LiveData<DirectDebitInquiryRes> = _directDebitInquiryResult

    private val _directDebitSubmitResult = c0<DirectDebitSubmitRes>()
    val directDebitSubmitResult: LiveData<DirectDebitSubmitRes> = _directDebitSubmitResult

    private val _regisState = c0<RegistrationDirectDebitState>()
    val regisState: LiveData<RegistrationDirectDebitState> = _regisState

    private val _applicantData = c0<Unit>()
    val applicantData: LiveData<Unit> = _applicantData

    private fun getTransferType(): String {
        return if (accountStatementInfo.isNotNull()) {
            directDebitTypeApi.setDirectDebitType(DEBIT_BIFAST_TRANSFER_TYPE_CONSTANT)
            DEBIT_BIFAST_TRANSFER_TYPE_CONSTANT
        } else {
            directDebitTypeApi.setDirectDebitType(DEBIT_INTERNAL_TRANSFER_TYPE_CONSTANT)
            DEBIT_INTERNAL_TRANSFER_TYPE_CONSTANT
        }
    }

    private suspend fun logoutUser() {
        val logoutResult = logoutUseCase.logoutExplicitly()
        when (logoutResult) {
            is Result.Success -> {
                _logoutResult.i(Unit)
                _loadingHandler.i(Event(false))
            }
            is Result.Error -> {
                logoutUseCase.clearLocalData()
                _logoutResult.i(Unit)
                _loadingHandler.i(Event(false))
            }
            else -> {}
        }
    }

    fun directDebitInfo() {
        _loadingHandler.i(Event(true))
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            val result = directDebitUseCase.getDirectDebitInfo()
            when (result) {
                is Result.Success -> {
                    val response = result.data
                    if (response.balance?.toLong().orZero() < amountPay.orZero()) {
                        _confirmationDdState.i(ConfirmationDirectDebitState.NOT_ENOUGH_BALANCE)
                    }

                    debitInfoRes = response
                    _directDebitInfoResult.i(response)
                }

                is Result.Error -> {
                    val errorRes = handlingError(result.error)
                    when (errorRes.getErrorMessage()) {
                        DATA_NOT_FOUND, DB_DATA_NOT_FOUND, ENTITY_NOT_FOUND -> _confirmationDdState.i(ConfirmationDirectDebitState.DATA_NOT_FOUND)
                        else -> if (HttpStatusCode.INSTANCE.isServerError(errorRes.code) || HttpStatusCode.INSTANCE.isClientError(
                                errorRes.code
                            )
                        ) {
                            _confirmationDdState.i(ConfirmationDirectDebitState.DATA_NOT_FOUND)
                        } else {
                            _errorHandler.i(generalErrorResUIMapper.map(errorRes))
                        }
                    }
                }
            }

            _loadingHandler.i(Event(false))
        }
    }

    fun directDebitInquiry() {
        _loadingHandler.i(Event(true))
        val params = DirectDebitInquiryReq(
            debitInfoRes?.beneficiaryBankCode,
            debitInfoRes?.beneficiaryAccountNumber,
            Encryption.creditAccountDESAlgorithm(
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

                    if (response.limitLeft.orZero() < amountPay.orZero() && (getTransferType() == DEBIT_BIFAST_TRANSFER_TYPE_CONSTANT)) {
                        _confirmationDdState.i(ConfirmationDirectDebitState.TRANSFER_LIMIT_BIFAST)
                    } else if (response.limitLeft.orZero() < amountPay.orZero()) {
                        _confirmationDdState.i(ConfirmationDirectDebitState.TRANSFER_LIMIT)
                    } else if (response.isReceiverDormant == true) {
                        _confirmationDdState.i(ConfirmationDirectDebitState.GENERAL_ERROR)
                    }

                    debitInquiryRes = response
                    _loadingHandler.i(Event(false))
                }

                is Result.Error -> {
                    val errorRes = handlingError(result.error)
                    val errorMessage = errorRes.getErrorMessage()

                    when (errorMessage) {
                        DORMANT_ACCOUNT -> _confirmationDdState.i(ConfirmationDirectDebitState.DORMANT)
                        else -> _confirmationDdState.i(ConfirmationDirectDebitState.GENERAL_ERROR)
                    }
                    _loadingHandler.i(Event(false))
                }
            }
        }
    }

    fun getCustomerKYCStatus() {
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            val result = directDebitUseCase.getCustomerKYCInfo()
            when (result) {
                is Result.Success -> {
                    val response = result.data
                    if (response.step.code == STEP_CODE_REJECTED) {
                        _regisState.i(RegistrationDirectDebitState.REJECTED)
                    } else {
                        _regisState.i(RegistrationDirectDebitState.ON_GOING_CREDIT_ACCOUNT)
                    }
                }

                is Result.Error -> {
                    val errorRes = handlingError(result.error)
                    when (errorRes.getErrorMessage()) {
                        DATA_NOT_FOUND, ENTITY_NOT_FOUND, DB_DATA_NOT_FOUND ->
                            _regisState.i(RegistrationDirectDebitState.ON_GOING_REGIS)
                        else -> _errorHandler.i(generalErrorResUIMapper.map(errorRes))
                    }
                }
            }

            _loadingHandler.i(Event(false))
        }
    }

    fun getPinStatus() {
        _loadingHandler.i(Event(true))

        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            val result = directDebitUseCase.getPinStatus()
            when (result) {
                is Result.Success -> {
                    _pinStatusResult.i(result.data)
                    _loadingHandler.i(Event(false))
                }

                is Result.Error -> {
                    val errorRes = handlingError(result.error)
                    if (HttpStatusCode.INSTANCE.isUnauthorized(errorRes.code)) {
                        logoutUser()
                    } else {
                        _errorHandler.i(generalErrorResUIMapper.map(errorRes))
                        _loadingHandler.i(Event(false))
                    }
                }
            }
        }
    }

    suspend fun isWalletExist() {
        when (val walletResponse = directDebitUseCase.getObnetixWallet()) {
            is Result.Success -> {
                _obnetixWallet.i(true)
                _loadingHandler.i(Event(false))
            }

            is Result.Error -> {
                val errorRes = handlingError(walletResponse.error)
                when {
                    HttpStatusCode.INSTANCE.isClientDataNotFound(errorRes.code) -> _obnetixWallet.i(false)
                    else -> when (errorRes.getErrorMessage()) {
                        "token is empty" -> _regisState.i(RegistrationDirectDebitState.NOT_LOGGED_IN)
                        else -> {
                            if (HttpStatusCode.INSTANCE.isUnauthorized(errorRes.code)) {
                                logoutUser()
                            } else {
                                _errorHandler.i(generalErrorResUIMapper.map(errorRes))
                            }
                        }
                    }
                }

                _loadingHandler.i(Event(false))
            }
        }
    }

    fun directDebitSubmit(authCode: String, ) {
        _loadingHandler.i(Event(true))
        val params = DirectDebitSubmitReq(
            amount = amountPay.orZero(),
            beneficiaryBankCode = debitInfoRes?.beneficiaryBankCode,
            beneficiaryBankName = debitInfoRes?.beneficiaryBankName,
            beneficiaryName = debitInquiryRes?.beneficiaryName,
            benficiaryAccountNumber = debitInfoRes?.beneficiaryAccountNumber,
            benficiaryAccountNumberEncrypted = Encryption.creditAccountDESAlgorithm(
                debitInfoRes?.beneficiaryAccountNumber ?: "",
                debitInfoRes?.beneficiaryBankCode ?: ""
            ),
            isKyc = true,
            methodType = getTransferType(),
            authCode = authCode,
            trxCode = debitInfoRes?.beneficiaryBankSwiftCode,
            bifastInquiryData = debitInquiryRes?.bifastInquiryData,
            accountStatement = accountStatementInfo
        )

        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            val submitResult = directDebitUseCase.getDirectDebitSubmit(params)
            when (submitResult) {
                is Result.Success -> {
                    _directDebitSubmitResult.i(submitResult.data)
                    _loadingHandler.i(Event(false))
                }

                is Result.Error -> {
                    handlingError(submitResult.error)
                    _confirmationDdState.i(ConfirmationDirectDebitState.GENERAL_ERROR)

                    _loadingHandler.i(Event(false))
                }
            }
        }
    }

    fun getApplicantData_2() {
        _loadingHandler.i(Event(true))
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            val result = directDebitUseCase.getApplicantData()
            when (result) {
                is Result.Success -> {
                    if (result.data.status.message == REJECTED) {
                        _regisState.i(RegistrationDirectDebitState.REJECTED)
                    } else {
                        _applicantData.i(Unit)
                    }
                }

                is Result.Error -> {
                    val errorRes = handlingError(result.error)
                    _errorHandler.i(generalErrorResUIMapper.map(errorRes))
                }
            }

            _loadingHandler.i(Event(false))
        }
    }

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

/*
 * Drives the direct-debit transaction PIN screen by checking whether the PIN is blocked and by
 * verifying an entered PIN. Each check runs a use-case call on the background dispatcher and posts
 * the mapped result to LiveData for the screen to observe. Verification turns failure messages
 * into PIN state codes, or sends network and server errors to the shared error handler. Which
 * loading indicator is used depends on the current direct debit type.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.getErrorMessage
import com.obnetix.sdk.main.domain.entity.handlingError
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.feature.directdebit.domain.dependencies.TransactionPinDependencies
import com.obnetix.sdk.main.feature.directdebit.presentation.model.BlockPinResponseUI
import com.obnetix.sdk.main.feature.directdebit.presentation.model.VerifyPinDirectDebitReqUI
import com.obnetix.sdk.main.feature.directdebit.presentation.model.VerifyPinDirectDebitResUI
import com.obnetix.sdk.main.presentation.vm.BaseVMAnalytics
import kotlinx.coroutines.launch

internal class TransactionPinVM(private val dependencies:TransactionPinDependencies) : BaseVMAnalytics(dependencies.coroutine,dependencies.analyticsUseCase) {
    companion object {
        /**
         * Matched as a case-sensitive substring of the error message to route connectivity
         * failures to the error handler instead of the PIN state.
         */
        private const val ERROR_MESSAGE_NO_INTERNET = "Unable to resolve host"
        /**
         * Text shown in the card loader while a verify call for the BI-FAST type is in progress.
         */
        private const val DIALOG_TEXT_PENDING = "Diperlukan waktu maksimal 2 menit. Status transaksi dapat dilihat di menu Mutasi"
        /**
         * Compared with getDirectDebitType() to choose between the card loader with text and the
         * plain loader.
         */
        private const val DEBIT_BIFAST_TRANSFER_TYPE_CONSTANT = "directDebitBifast"
    }

    private val _getPinBlockStatus = MutableLiveData<BlockPinResponseUI>()
    val getPinBlockStatus: LiveData<BlockPinResponseUI>
        get() = _getPinBlockStatus

    /**
     * Holds "Success", one of the recognized PIN error codes, or "FAILED_TRANSACTION".
     */
    private val _pinState = MutableLiveData<String>()
    val pinState: LiveData<String>
        get() = _pinState

    private val _verifyResponse = MutableLiveData<VerifyPinDirectDebitResUI>()
    val verifyResponse: LiveData<VerifyPinDirectDebitResUI>
        get() = _verifyResponse

    /**
     * Uses the same branch as handleShowLoading so the loader that was shown is the one hidden;
     * the type is read again here, at hide time.
     */
    private fun handleHideLoading() {
        if (dependencies.directDebitTypeApi.getDirectDebitType() == DEBIT_BIFAST_TRANSFER_TYPE_CONSTANT){
            _loadingCardHandlerWithText.postValue(Event(Pair(false,"")))
        }else{ _loadingHandler.postValue(Event(false)) }
    }

    private fun handleShowLoading(){
        if (dependencies.directDebitTypeApi.getDirectDebitType() == DEBIT_BIFAST_TRANSFER_TYPE_CONSTANT){
            _loadingCardHandlerWithText.postValue(Event(Pair(true,DIALOG_TEXT_PENDING)))
        }else{
            _loadingHandler.postValue(Event(true))
        }
    }

    fun getPinBlockStatus(){
        // Set synchronously with value, so this call must be made on the main thread; it is
        // cleared later with postValue from the background.
        _loadingHandler.value = Event(true)
        viewModelScope.launch(dependencies.coroutine.backgroundDispatcher()){
            when (val result = dependencies.useCase.getPinBlockStatus()) {
                is Result.Success -> {
                    _getPinBlockStatus.postValue(dependencies.pinBlockResUIMapper.map(result.data))
                }
                is Result.Error -> {
                    _errorHandler.postValue(dependencies.generalErrorResUIMapper.map(result.error.handlingError()))
                }
            }
            // Runs after either branch, so the loader is cleared on success and on error.
            _loadingHandler.postValue(Event(false))
        }
    }

    fun verifyPin(verifyPinReqUI: VerifyPinDirectDebitReqUI){
        handleShowLoading()
        viewModelScope.launch(dependencies.coroutine.backgroundDispatcher()){
            val req = dependencies.verifyPinReqMapper.map(verifyPinReqUI)

            when (val res = dependencies.useCase.verifyPin(req)) {
                is Result.Success -> {
                    _pinState.postValue("Success")
                    _verifyResponse.postValue(dependencies.verifyPinResUIMapper.map(res.data))
                }
                is Result.Error -> {
                    val err = res.error.handlingError()
                    // Matching ignores case and posts the canonical uppercase code, so
                    // "pin_blocked_temp" yields "PIN_BLOCKED_TEMP".
                    if (err.getErrorMessage().equals("PIN_NOT_MATCH_ONE_TIME", ignoreCase = true)) {
                        _pinState.postValue("PIN_NOT_MATCH_ONE_TIME")
                    }else if (err.getErrorMessage().equals("PIN_NOT_MATCH_TWO_TIME", ignoreCase = true)) {
                        _pinState.postValue("PIN_NOT_MATCH_TWO_TIME")
                    } else if (err.getErrorMessage().equals("PIN_BLOCKED_TEMP", ignoreCase = true)) {
                        _pinState.postValue("PIN_BLOCKED_TEMP")
                    } else if (err.getErrorMessage().equals("PIN_NOT_MATCH_FOUR_TIME", ignoreCase = true)) {
                        _pinState.postValue("PIN_NOT_MATCH_FOUR_TIME")
                    } else if (err.getErrorMessage().equals("PIN_BLOCKED_PERMANENT",ignoreCase = true)) {
                        _pinState.postValue("PIN_BLOCKED_PERMANENT")
                    } else if (err.getErrorMessage().contains(ERROR_MESSAGE_NO_INTERNET, ignoreCase = false) || err.getErrorMessage() == "internal server error") {
                        _errorHandler.postValue(dependencies.generalErrorResUIMapper.map(err))
                    } else {
                        // Any other message, such as an unrecognized code, is reported as a failed
                        // transaction.
                        _pinState.postValue("FAILED_TRANSACTION")
                    }
                }
            }
            // Runs after every outcome, so the loader chosen in handleShowLoading is always
            // dismissed.
            handleHideLoading()
        }
    }
}

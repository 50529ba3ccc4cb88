/*
 * Runs logout for the UI: logoutUser shows loading, asks the use case to log out, then calls
 * clearLocalData whether that succeeded or failed. clearLocalData wipes local data in its own
 * background coroutine and reports through LiveData. On success it posts the use case's data to
 * logoutResult, and on failure it posts a mapped error event to the error handler.
 */
package com.obnetix.sdk.main.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.usecase.LogoutUseCase
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.external.coroutine.CoroutineContextProvider
import com.obnetix.sdk.main.presentation.BaseViewModel
import kotlinx.coroutines.launch

internal class LogoutViewModel(
    private val coroutine: CoroutineContextProvider,
    private val logoutUseCase: LogoutUseCase,
    private val generalErrorResUIMapper: Mapper<Result.Error, Event<CoreErrorResponse>>
) : BaseViewModel() {

    /**
     * Holds whatever the use case's clearLocalData returned on success, which may be null.
     */
    private val _logoutResult = MutableLiveData<Any?>()
    val logoutResult: LiveData<Any?> = _logoutResult
    var pinPermanentBlocked: Boolean = false

    fun logoutUser() {
        // Set with value, so logoutUser must be called on the main thread; later updates use
        // postValue because they run on the background dispatcher.
        _loadingHandler.value = Event(true)
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            val result = logoutUseCase.logoutExplicitly()

            // Local data is cleared whatever the server returns, and clearLocalData resets loading.
            when (result) {
                is Result.Success -> {
                    // clearLocalData posts logoutResult and ends loading once local data is cleared.
                    clearLocalData()
                }
                is Result.Error -> {
                    clearLocalData()
                }
            }
        }
    }

    fun clearLocalData() {
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            val result = logoutUseCase.clearLocalData()

            when (result) {
                is Result.Success -> {
                    _logoutResult.postValue(result.data)
                    _loadingHandler.postValue(Event((false)))
                }
                is Result.Error -> {
                    _errorHandler.postValue(generalErrorResUIMapper.map(result))
                    _loadingHandler.postValue(Event((false)))
                }
            }
        }
    }
}

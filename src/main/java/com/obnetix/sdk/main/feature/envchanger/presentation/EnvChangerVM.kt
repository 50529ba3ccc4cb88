/*
 * Runs environment switching for a screen. setEnvironment raises loading, runs the use case on the
 * background dispatcher, and then either signals environmentResult or maps the Error into an error
 * event. _loadingHandler and _errorHandler come from BaseViewModel and reach observers through it.
 */
package com.obnetix.sdk.main.feature.envchanger.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.model.ObnetixSecretData
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.external.coroutine.CoroutineContextProvider
import com.obnetix.sdk.main.feature.envchanger.domain.usecase.EnvChangerUseCase
import com.obnetix.sdk.main.presentation.BaseViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class EnvChangerVM(
    private val coroutine: CoroutineContextProvider,
    private val useCase: EnvChangerUseCase,
    private val generalErrorResUIMapper: Mapper<Result.Error, Event<CoreErrorResponse>>
) : BaseViewModel() {

    private val _environmentResult = MutableLiveData<Unit>()
    val environmentResult: LiveData<Unit> = _environmentResult

    fun setEnvironment(obnetixSecretData: ObnetixSecretData) {
        // Uses value, so the call must come from the main thread; the reset below uses postValue
        // because it runs on the background dispatcher.
        _loadingHandler.value = Event(true)
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            when (val result = useCase.setEnvironment(obnetixSecretData)) {
                is Result.Success -> {
                    // Success waits 2000 ms before emitting, so loading stays shown through the
                    // pause.
                    delay(2000L)
                    _environmentResult.postValue(Unit)
                }
                is Result.Error -> _errorHandler.postValue(generalErrorResUIMapper.map(result))
            }
            // Runs after either branch, so loading clears on success and on a returned Error.
            _loadingHandler.postValue(Event(false))
        }
    }
}

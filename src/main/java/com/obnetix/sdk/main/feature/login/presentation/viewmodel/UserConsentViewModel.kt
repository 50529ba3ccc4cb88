/*
 * Drives a consent screen that loads consent content and submits an accepted version, each through
 * the use case on the background dispatcher inside viewModelScope. Each call sets the inherited
 * loading handler to true before launching, then posts false once the use case returns, whatever
 * the result. Observers get content on a successful load, a Unit signal once submission counts as
 * done, and a mapped error event otherwise.
 */
package com.obnetix.sdk.main.feature.login.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.constant.HttpStatusCode
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.handlingError
import com.obnetix.sdk.main.domain.usecase.AnalyticsUseCase
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.external.coroutine.CoroutineContextProvider
import com.obnetix.sdk.main.feature.login.domain.model.response.UserConsentContentRes
import com.obnetix.sdk.main.feature.login.domain.usecase.UserConsentUseCase
import com.obnetix.sdk.main.presentation.vm.BaseVMAnalytics

import kotlinx.coroutines.launch

class UserConsentViewModel(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val userConsentUseCase: UserConsentUseCase,
    private val generalErrorResUIMapper: Mapper<Result.Error, Event<CoreErrorResponse>>
) : BaseVMAnalytics(coroutine, analyticsUseCase) {

    /**
     * Carries no data; each postValue of Unit still notifies observers, so every completed
     * submission is delivered as a new signal.
     */
    private val _submitUserConsent = MutableLiveData<Unit>()
    val submitUserConsent: LiveData<Unit>
        get() = _submitUserConsent

    private val _contentUserConsent = MutableLiveData<UserConsentContentRes>()
    val contentUserConsent: LiveData<UserConsentContentRes>
        get() = _contentUserConsent

    fun loadContentUserConsent() {
        // Uses value, not postValue, so this must run on the main thread; the coroutine below
        // switches to postValue because it runs on the background dispatcher.
        _loadingHandler.value = Event(true)

        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            val response = userConsentUseCase.getContentUserConsent()

            // A failed load posts nothing to the content LiveData and raises no error event; only
            // the loading flag is cleared.
            if (response is Result.Success){
                _contentUserConsent.postValue(response.data)
            }

            _loadingHandler.postValue(Event(false))
        }
    }

    fun submitUserConsent(
        version: String
    ){
        _loadingHandler.value = Event(true)

        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            val response = userConsentUseCase.setUserConsentSubmit(version)

            if (response is Result.Success){
                _submitUserConsent.postValue(Unit)
            }else if (response is Result.Error){
                // The status code is read from the handled error, so a 404 or a 500 makes the
                // branch below post the Unit signal as if the submission had succeeded.
                val responseHandlingError = response.error.handlingError()

                // HTTP client and server errors still let the consent flow continue
                when {
                    HttpStatusCode.INSTANCE.isClientError(responseHandlingError.code) ||
                            HttpStatusCode.INSTANCE.isServerError(responseHandlingError.code) -> {
                        _submitUserConsent.postValue(Unit)
                    }

                    else -> {
                        // Any other error is mapped into an error event, and the Unit signal is
                        // not posted.
                        val error = generalErrorResUIMapper.map(response)
                        _errorHandler.postValue(error)
                    }
                }
            }
            _loadingHandler.postValue(Event(false))
        }
    }
}

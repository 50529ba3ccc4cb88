/*
 * Runs the register-email screen's actions: it resends the verification email or changes the
 * account email through RegisterEmailUsecase and reports outcomes through LiveData. Each action
 * posts a loading Event of true, runs the use case on the background dispatcher in viewModelScope,
 * and posts false once the result is handled. Errors other than the "already exists" case go
 * through the injected mapper to the error handler shared from BaseVMAnalytics. Every update uses
 * postValue because the work runs off the main thread.
 */
package com.obnetix.sdk.main.feature.registeremail.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.getErrorMessage
import com.obnetix.sdk.main.domain.entity.onError
import com.obnetix.sdk.main.domain.entity.onSuccess
import com.obnetix.sdk.main.domain.usecase.AnalyticsUseCase
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.external.coroutine.CoroutineContextProvider
import com.obnetix.sdk.main.feature.registeremail.domain.model.ChangeEmailModel
import com.obnetix.sdk.main.feature.registeremail.domain.usecase.entity.usecase.RegisterEmailUsecase
import com.obnetix.sdk.main.presentation.vm.BaseVMAnalytics
import kotlinx.coroutines.launch

class RegisterEmailViewModel(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val useCase: RegisterEmailUsecase,
    private val generalErrorResUIMapper: Mapper<Result.Error, Event<CoreErrorResponse>>,
) : BaseVMAnalytics(coroutine, analyticsUseCase) {

    /**
     * Carries the ChangeEmailModel returned by a successful change.
     */
    private val _changeEmail = MutableLiveData<ChangeEmailModel>()
    val changeEmail: LiveData<ChangeEmailModel> = _changeEmail

    /**
     * True only when a change failed with the "already exists" message; false after a success or
     * any other error.
     */
    private val _isEmailRegistered = MutableLiveData<Boolean>()
    val isEmailRegistered: LiveData<Boolean> = _isEmailRegistered

    private val _sendEmailNotification = MutableLiveData<Unit>()
    val sendEmailNotification: LiveData<Unit> = _sendEmailNotification

    fun sendEmailNotification() {
        _loadingHandler.postValue(Event(true))
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            when (val result = useCase.resendEmailVerification()) {
                is Result.Success -> {
                    result.data
                    // Unit carries no data; observers only react to the fact that a resend
                    // succeeded.
                    _sendEmailNotification.postValue(Unit)
                }

                is Result.Error -> _errorHandler.postValue(generalErrorResUIMapper.map(result))
            }
            // Reached after either branch, so loading is cleared on success and on a Result.Error.
            _loadingHandler.postValue(Event(false))
        }
    }

    fun changeEmail(email: String) {
        _loadingHandler.postValue(Event(true))
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            val result = useCase.changeEmail(email)
            result.onSuccess {
                // The session email is updated with the returned newEmail before any observer is
                // notified.
                useCase.updateSessionEmail(it.newEmail)
                _isEmailRegistered.postValue(false)
                _changeEmail.postValue(it)
            }.onError {
                // An "already exists" error is reported as a registered email, not as a general error
                if (it.getErrorMessage().equals(EMAIL_IS_ALREADY_EXIST, ignoreCase = true)) {
                    _isEmailRegistered.postValue(true)
                } else {
                    _isEmailRegistered.postValue(false)
                    _errorHandler.postValue(generalErrorResUIMapper.map(it))
                }
            }
            // Posted after the success or error handlers have run.
            _loadingHandler.postValue(Event(false))
        }
    }

    companion object {
        /**
         * Matched with equals ignoring case, so the error text must match exactly apart from
         * letter case.
         */
        private const val EMAIL_IS_ALREADY_EXIST = "email is already exist"
    }
}

/*
 * Drives an email verification screen: each public method launches a coroutine on the background
 * dispatcher, posts a loading Event of true, calls one RegisterEmailUsecase method and then posts
 * a loading Event of false. A success result goes to that method's own LiveData. Any Result.Error
 * is mapped through generalErrorResUIMapper and posted to the inherited error handler.
 */
package com.obnetix.sdk.main.feature.registeremail.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.onError
import com.obnetix.sdk.main.domain.entity.onSuccess
import com.obnetix.sdk.main.domain.usecase.AnalyticsUseCase
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.external.coroutine.CoroutineContextProvider
import com.obnetix.sdk.main.feature.registeremail.domain.usecase.entity.usecase.RegisterEmailUsecase
import com.obnetix.sdk.main.presentation.vm.BaseVMAnalytics
import kotlinx.coroutines.launch

/**
 * The loading and error LiveData written below are not declared here, so they come from
 * BaseVMAnalytics or its supertypes, which also expose the coroutine provider used in each method.
 */
internal class EmailVerificationViewModel(
    private val usecase: RegisterEmailUsecase,
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val generalErrorResUIMapper: Mapper<Result.Error, Event<CoreErrorResponse>>,
) : BaseVMAnalytics(coroutine, analyticsUseCase) {

    private val _resendEmailSuccess = MutableLiveData<Unit>()
    val resendEmailSuccess: LiveData<Unit> = _resendEmailSuccess

    private val _emailVerificationState = MutableLiveData<Boolean>()
    val emailVerificationState: LiveData<Boolean> = _emailVerificationState

    private val _userEmail = MutableLiveData<String>()
    val userEmail: LiveData<String> = _userEmail

    fun resendEmail() {
        // postValue is used throughout because this block runs off the main thread, where
        // LiveData's setValue would throw.
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            _loadingHandler.postValue(Event(true))
            usecase.resendEmailVerification().onSuccess {
                _resendEmailSuccess.postValue(Unit)
                _loadingHandler.postValue(Event(false))
            }.onError {
                _loadingHandler.postValue(Event(false))
                _errorHandler.postValue(generalErrorResUIMapper.map(it))
            }
        }
    }

    /**
     * Every call starts a new request. Overlapping calls each post their own true and false, so
     * the loading flag can turn false while another request is still running.
     */
    fun getEmailVerificationState() {
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            _loadingHandler.postValue(Event(true))
            usecase.getIsEmailVerified().onSuccess {
                _loadingHandler.postValue(Event(false))
                _emailVerificationState.postValue(it)
            }.onError {
                _loadingHandler.postValue(Event(false))
                _errorHandler.postValue(generalErrorResUIMapper.map(it))
            }
        }
    }

    fun getUserEmail() {
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            _loadingHandler.postValue(Event(true))
            usecase.getEmailUser().onSuccess {
                _loadingHandler.postValue(Event(false))
                _userEmail.postValue(it)
            }.onError {
                _loadingHandler.postValue(Event(false))
                _errorHandler.postValue(generalErrorResUIMapper.map(it))
            }
        }
    }
}

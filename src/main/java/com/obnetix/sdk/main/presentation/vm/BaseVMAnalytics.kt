/*
 * Gives view models a fire-and-forget way to post analytics events through the analytics use case,
 * off the main thread.
 */
package com.obnetix.sdk.main.presentation.vm

import androidx.lifecycle.viewModelScope
import com.obnetix.sdk.main.domain.usecase.AnalyticsUseCase
import com.obnetix.sdk.main.external.coroutine.CoroutineContextProvider
import com.obnetix.sdk.main.presentation.BaseViewModel
import kotlinx.coroutines.launch

abstract class BaseVMAnalytics(
    val coroutine: CoroutineContextProvider,
    val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {

    fun postEvent(event: String, data: Map<String, Any>? = null) {
        // Runs in viewModelScope, so posts still pending are cancelled when the view model is
        // cleared.
        viewModelScope.launch(coroutine.backgroundDispatcher()) {
            analyticsUseCase.postEvent(event, data)
        }
    }
}

/*
 * Forwards analytics calls to the repository, wrapping each in suspendTryCatch so exceptions from
 * the repository come back as Result.Error instead of being thrown.
 */
package com.obnetix.sdk.main.domain.usecase

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.domain.usecase.repository.AnalyticsRepository
import com.obnetix.sdk.main.presentation.extension.isNotNull

internal class AnalyticsUseCaseImpl internal constructor(
    private val repository: AnalyticsRepository
): AnalyticsUseCase {

    override suspend fun postEvent(event: String, data: Map<String, Any>?): Result<Unit> {
        return suspendTryCatch {
            // When a data map is given, the overload that takes it is called; otherwise only the
            // event name is sent.
            if (data.isNotNull()) {
                repository.postEvent(event,data!!)
            } else {
                repository.postEvent(event)
            }

        }
    }

    override suspend fun recordCurrentScreen(screenName: String,className: String): Result<Unit> {
        return suspendTryCatch { repository.recordCurrentScreen(screenName, className) }
    }
}

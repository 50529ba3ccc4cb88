/*
 * Ends a session through the repository: local clearing runs four repository clears in fixed
 * order, and explicit logout calls the repository's logout before that same clearing.
 */
package com.obnetix.sdk.main.domain.usecase

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.domain.usecase.repository.LogoutRepository

class LogoutUseCaseImpl(@JvmField val repository: LogoutRepository) : LogoutUseCase {

    override suspend fun clearLocalData(): Result<Unit> = suspendTryCatch {
        repository.clearObnetixSession()
        repository.clearAnalyticsSession()
        repository.clearUserIdAnalytics()
        repository.clearFlutterSession()
        Result.Success(Unit)
    }

    override suspend fun logoutExplicitly(): Result<Unit> = suspendTryCatch {
        // If logout throws, the local clearing below never runs; otherwise clearLocalData's own
        // Result is what this returns.
        repository.logout()
        clearLocalData()
    }

}

package com.obnetix.sdk.main.feature.registeremail.domain.usecase

import com.obnetix.sdk.main.domain.entity.Result

internal class UpdateSessionEmailLambda(
    private val impl: RegisterEmailUsecaseImpl
) {

    /**
     * Update session's stored email by syncing the user's PII
     * @return Result.Success(Unit)
     **/
    suspend operator fun invoke(): Result<Unit> =
        impl.credentialRepository.getSyncedUserPii().run {
            // Whatever the sync returns, including a failure value, is discarded; this always
            // reports Success(Unit).
            Result.Success(Unit)
        }
}

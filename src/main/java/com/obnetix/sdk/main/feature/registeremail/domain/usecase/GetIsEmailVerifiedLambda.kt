package com.obnetix.sdk.main.feature.registeremail.domain.usecase

import com.obnetix.sdk.main.domain.entity.Result

internal class GetIsEmailVerifiedLambda(
    private val impl: RegisterEmailUsecaseImpl
) {

    /**
     * Refreshes the token, then gets if the user's email is verified.
     * @return Result.Success(true) if user's email is verified or else return Result.Success(false).
     */
    suspend operator fun invoke(): Result<Boolean> {
        // Must run before reading the flag. Its result is discarded, so a failed refresh still
        // returns Success with the session's current flag.
        impl.tokenRepository.getNewToken()
        return Result.Success(impl.session.getIsEmailVerified())
    }
}

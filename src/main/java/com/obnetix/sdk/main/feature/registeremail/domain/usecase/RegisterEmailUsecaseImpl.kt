/*
 * Implements RegisterEmailUsecase mostly by building callable helper objects from this instance
 * and invoking them at once with (). The helpers reach the repository, session and token
 * dependencies through this instance's public properties. Only getEmailUser and
 * resendEmailVerification do their work inline.
 */
package com.obnetix.sdk.main.feature.registeremail.domain.usecase

import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.usecase.repository.CredentialRepository
import com.obnetix.sdk.main.domain.usecase.repository.TokenRepository
import com.obnetix.sdk.main.feature.registeremail.domain.model.ChangeEmailModel
import com.obnetix.sdk.main.feature.registeremail.domain.usecase.entity.usecase.RegisterEmailUsecase
import com.obnetix.sdk.main.feature.registeremail.domain.usecase.repository.RegisterEmailRepository

/**
 * Written from its callers (UseCaseModule and the *Lambda bodies of this package): the repository
 * calls take the session's access token, which the use case supplies.
 */
internal class RegisterEmailUsecaseImpl(
    val repository: RegisterEmailRepository,
    val session: ObnetixSession,
    val tokenRepository: TokenRepository,
    val credentialRepository: CredentialRepository
) : RegisterEmailUsecase {
    override suspend fun changeEmail(str: String): Result<ChangeEmailModel> = ChangeEmailLambda(this, str)()

    /**
     * Reads the address kept in the session without any network call, so the answer is always
     * Success.
     */
    override suspend fun getEmailUser(): Result<String> = Result.Success(session.userEmail)

    override suspend fun getIsEmailVerified(): Result<Boolean> = GetIsEmailVerifiedLambda(this)()

    /**
     * Takes the session's current access token at call time and returns the repository's Result
     * unchanged.
     */
    override suspend fun resendEmailVerification(): Result<String> =
        repository.resendEmailVerification(session.accessToken)

    override suspend fun updateSessionEmail(str: String): Result<Unit> = UpdateSessionEmailLambda(this)()
}

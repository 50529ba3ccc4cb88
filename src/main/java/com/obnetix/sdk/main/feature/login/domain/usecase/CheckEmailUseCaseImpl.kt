/*
 * Exposes the login email-check steps as suspend calls, each forwarding to one repository and
 * wrapping its value in Result.Success inside suspendTryCatch.
 */
package com.obnetix.sdk.main.feature.login.domain.usecase

import com.obnetix.sdk.main.domain.dto.CredentialRes
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.domain.usecase.repository.TokenRepository
import com.obnetix.sdk.main.feature.login.domain.repository.CheckEmailRepository

/**
 * Token renewal goes to tokenRepository, while the email, its verification status and sending the
 * verification email go to checkEmailRepository.
 */
internal class CheckEmailUseCaseImpl(
    private val tokenRepository: TokenRepository,
    private val checkEmailRepository: CheckEmailRepository,
) : CheckEmailUseCase {
    override suspend fun getEmail(): Result<String?> = suspendTryCatch {
        // The repository value passes through unchanged, so a Success may hold null.
        Result.Success(checkEmailRepository.getEmail())
    }

    override suspend fun getIsEmailVerified(): Result<Boolean?> = suspendTryCatch {
        Result.Success(checkEmailRepository.getIsEmailVerified())
    }

    override suspend fun getNewToken(): Result<CredentialRes?> = suspendTryCatch {
        Result.Success(tokenRepository.getNewToken())
    }

    override suspend fun sendEmailVerification(): Result<Unit?> = suspendTryCatch {
        Result.Success(checkEmailRepository.sendEmailVerification())
    }
}

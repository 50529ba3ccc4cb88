package com.obnetix.sdk.main.feature.login.domain.usecase

import com.obnetix.sdk.main.domain.dto.CredentialRes
import com.obnetix.sdk.main.domain.entity.Result

import kotlin.Unit

/**
 * Use case interface for email verification operations.
 */
interface CheckEmailUseCase {
    /**
     * Gets the email verification status.
     *
     * @param continuation Coroutine continuation
     * @return Result containing boolean indicating if email is verified
     */
    suspend fun getIsEmailVerified(): Result<Boolean?>

    /**
     * Gets the stored email address.
     *
     * @param continuation Coroutine continuation
     * @return Result containing the email address
     */
    suspend fun getEmail(): Result<String?>

    /**
     * Sends email verification request.
     *
     * @param continuation Coroutine continuation
     * @return Result containing success/failure
     */
    suspend fun sendEmailVerification(): Result<Unit?>

    /**
     * Requests a new token. The credential response comes back wrapped in a Result, the same way
     * the other methods here report success or failure.
     */
    suspend fun getNewToken(): Result<CredentialRes?>
}

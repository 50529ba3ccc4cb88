package com.obnetix.sdk.main.feature.login.domain.usecase;

import com.obnetix.sdk.main.domain.dto.CredentialRes;
import com.obnetix.sdk.main.domain.entity.Result;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Use case interface for email verification operations.
 */
public interface CheckEmailUseCase {
    /**
     * Gets the email verification status.
     *
     * @param continuation Coroutine continuation
     * @return Result containing boolean indicating if email is verified
     */
    Object getIsEmailVerified(Continuation<? super Result<Boolean>> continuation);

    /**
     * Gets the stored email address.
     *
     * @param continuation Coroutine continuation
     * @return Result containing the email address
     */
    Object getEmail(Continuation<? super Result<String>> continuation);

    /**
     * Sends email verification request.
     *
     * @param continuation Coroutine continuation
     * @return Result containing success/failure
     */
    Object sendEmailVerification(Continuation<? super Result<Unit>> continuation);

    /**
     * Requests a new token. The credential response comes back wrapped in a Result, the same way
     * the other methods here report success or failure.
     */
    Object getNewToken(Continuation<? super Result<CredentialRes>> continuation);
}

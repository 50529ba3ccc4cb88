package com.obnetix.sdk.main.feature.login.domain.repository;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Repository interface for email verification operations.
 */
public interface CheckEmailRepository {
    /**
     * Gets the email verification status.
     *
     * @param continuation Coroutine continuation
     */
    Object getIsEmailVerified(Continuation<? super Boolean> continuation);

    /**
     * Gets whether the register email verification was clicked.
     *
     * @param continuation Coroutine continuation
     */
    Object getIsRegisterEmailClicked(Continuation<? super Boolean> continuation);

    /**
     * Stores whether the register email verification was clicked.
     *
     * @param continuation Coroutine continuation
     */
    Object setIsRegisterEmailClicked(boolean clicked, Continuation<? super Unit> continuation);

    /**
     * Gets the stored email address.
     *
     * @param continuation Coroutine continuation
     */
    Object getEmail(Continuation<? super String> continuation);

    /**
     * Sends an email verification request.
     *
     * @param continuation Coroutine continuation
     */
    Object sendEmailVerification(Continuation<? super Unit> continuation);
}

package com.obnetix.sdk.main.feature.login.domain.repository

import kotlin.Unit

/**
 * Repository interface for email verification operations.
 */
interface CheckEmailRepository {
    /**
     * Gets the email verification status.
     *
     * @param continuation Coroutine continuation
     */
    suspend fun getIsEmailVerified(): Boolean

    /**
     * Gets whether the register email verification was clicked.
     *
     * @param continuation Coroutine continuation
     */
    suspend fun getIsRegisterEmailClicked(): Boolean

    /**
     * Stores whether the register email verification was clicked.
     *
     * @param continuation Coroutine continuation
     */
    suspend fun setIsRegisterEmailClicked(clicked: Boolean): Unit

    /**
     * Gets the stored email address.
     *
     * @param continuation Coroutine continuation
     */
    suspend fun getEmail(): String

    /**
     * Sends an email verification request.
     *
     * @param continuation Coroutine continuation
     */
    suspend fun sendEmailVerification(): Unit
}

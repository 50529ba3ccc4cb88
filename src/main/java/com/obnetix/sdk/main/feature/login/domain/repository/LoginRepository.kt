package com.obnetix.sdk.main.feature.login.domain.repository

import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq
import com.obnetix.sdk.main.feature.login.domain.model.response.LoginRes

import kotlin.Unit

/**
 * Repository interface for login operations.
 */
interface LoginRepository {
    /**
   * Performs user login.
   *
   * @param request      Login request data
   * @param continuation Coroutine continuation
   */
    suspend fun login(request: LoginReq): LoginRes

    /**
   * Gets the stored Keycloak ID for the user.
   */
    suspend fun getKeycloakId(): String?

    /**
   * Checks whether the given device ID is available; the answer arrives as a Boolean through the
   * continuation.
   */
    suspend fun getDeviceAvailability(deviceId: String): Boolean

    /**
   * Checks the OTP status.
   *
   * @param continuation Coroutine continuation
   */
    suspend fun checkOtpStatus(): String

    /**
   * Gets the user's email.
   *
   * @param continuation Coroutine continuation
   */
    suspend fun getEmail(): String?

    /**
   * Gets the user's phone number.
   *
   * @param continuation Coroutine continuation
   */
    suspend fun getPhoneNumber(): String?

    /**
   * Gets the device ID.
   *
   * @param continuation Coroutine continuation
   */
    suspend fun getDeviceId(): String

    /**
   * Stores the first-time login flag.
   */
    suspend fun setFirstTimeLogin(firstTime: Boolean): Unit

    /**
   * Reads the flag written by setFirstTimeLogin.
   */
    suspend fun getFirstTimeLogin(): Boolean

    /**
   * Reads the OTP status kept locally, separate from checkOtpStatus.
   */
    suspend fun getOtpStatusLocal(): String?

    /**
   * Stores the username to remember.
   */
    suspend fun setRememberUsername(username: String): Unit

    /**
   * Reads the username written by setRememberUsername.
   */
    suspend fun getRememberUsername(): String
}

/*
 * Domain contract for the PIN that takes the token explicitly and returns Result for every call.
 */
package com.obnetix.sdk.main.feature.pinscreen.domain.usecase.repository

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.PasswordRequest
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinResponse

import kotlin.Unit

interface PinRepository {
    suspend fun set(token: String, pin: String, confirmPin: String): Result<Unit>

    /**
     * Takes oldPin and newPin, while PinRemoteData.postUpdate takes pin and re_pin, so the names
     * are mapped in between.
     */
    suspend fun update(token: String, oldPin: String, newPin: String): Result<Unit>

    suspend fun verify(token: String, pin: String): Result<VerifyPinResponse>

    suspend fun verifyPassword(token: String, passwordRequest: PasswordRequest): Result<Boolean>
}

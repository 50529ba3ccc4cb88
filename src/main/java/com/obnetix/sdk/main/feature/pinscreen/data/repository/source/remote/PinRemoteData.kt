/*
 * Remote PIN calls that take the token as tkn. Unlike OtpRemoteData, each outcome comes back
 * wrapped in Result.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.repository.source.remote

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.PasswordRequest
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinResponse

import kotlin.Unit

interface PinRemoteData {
    suspend fun postSet(tkn: String, pin: String, re_pin: String): Result<Unit>

    suspend fun postUpdate(tkn: String, pin: String, re_pin: String): Result<Unit>

    suspend fun postVerify(tkn: String, pin: String): Result<VerifyPinResponse>

    /**
     * Yields a Boolean, while PinService.verifyPassword replies with a PasswordResponseDTO.
     */
    suspend fun verifyPassword(tkn: String, passwordRequest: PasswordRequest): Result<Boolean>
}

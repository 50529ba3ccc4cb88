/*
 * Retrofit endpoints for the PIN: set, update and verify, plus password verification. Each sends
 * the given Authorization header and returns the raw Response. Unlike the other services here, the
 * interface is public rather than internal.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api

import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.PasswordResponseDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.SetPinRequestDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.UpdatePinRequestDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyPinRequestDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyPinResponseDTO
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.PasswordRequest

import kotlin.Unit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PinService {
    /**
     * Set and update declare Unit as their payload, so apart from the HTTP status they carry no
     * answer.
     */
    @POST("pin/set")
    suspend fun postSet(@Header("Authorization") authorization: String, @Body setPinRequestDTO: SetPinRequestDTO): Response<Unit>

    @POST("pin/update")
    suspend fun postUpdate(@Header("Authorization") authorization: String, @Body updatePinRequestDTO: UpdatePinRequestDTO): Response<Unit>

    /**
     * Verify is the only PIN call with a typed reply, VerifyPinResponseDTO.
     */
    @POST("pin/verify")
    suspend fun postVerify(@Header("Authorization") authorization: String, @Body verifyPinRequestDTO: VerifyPinRequestDTO): Response<VerifyPinResponseDTO>

    /**
     * The body is the domain PasswordRequest itself, not a DTO, so its field layout is what gets
     * sent.
     */
    @POST("pin/verify-password")
    suspend fun verifyPassword(@Header("Authorization") authorization: String, @Body passwordRequest: PasswordRequest): Response<PasswordResponseDTO>
}

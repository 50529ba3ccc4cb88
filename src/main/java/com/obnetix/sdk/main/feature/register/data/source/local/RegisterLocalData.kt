/*
 * Session storage filled in during registration: access and refresh tokens, phone number, role
 * flag, phone status and partner user id.
 */
package com.obnetix.sdk.main.feature.register.data.source.local

import com.obnetix.sdk.main.domain.entity.Result

import kotlin.Unit

interface RegisterLocalData {
    suspend fun setAccessTokenSession(accessToken: String): Result<Unit>

    suspend fun setRefreshTokenSession(refreshToken: String): Result<Unit>

    suspend fun setPhoneNumberSession(phoneNumber: String): Result<Unit>

    suspend fun setUserHasRoleSession(userHasRole: Boolean): Result<Unit>

    suspend fun setUserPhoneStatusSession(status: String): Result<Unit>

    /**
     * This is the only setter returning Unit instead of Result, so the caller gets no success
     * value to check.
     */
    suspend fun setUserIdentifierPartner(userId: String): Unit
}

/*
 * Domain contract for registration: register, record the phone status and role flag, and check the
 * OTP status.
 */
package com.obnetix.sdk.main.feature.register.domain.repository

import com.obnetix.sdk.main.data.enums.AuthenticationState
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.register.domain.model.RegisterReq
import com.obnetix.sdk.main.feature.register.domain.model.RegisterRes

import kotlin.Unit

interface RegisterRepository {
    suspend fun register(registerReq: RegisterReq): Result<RegisterRes>

    suspend fun setUserPhoneStatus(status: String): Result<Unit>

    suspend fun setUserHasRole(userHasRole: Boolean): Result<Unit>

    /**
     * Needs the access token passed in, while the setters above take none.
     */
    suspend fun checkOtpStatus(accessToken: String): Result<AuthenticationState>
}

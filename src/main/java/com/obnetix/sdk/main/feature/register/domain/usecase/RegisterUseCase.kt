/*
 * Use-case contract for registration. Register yields an AuthenticationState rather than the
 * repository's RegisterRes, so the use case turns the answer into a state.
 */
package com.obnetix.sdk.main.feature.register.domain.usecase

import com.obnetix.sdk.main.data.enums.AuthenticationState
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.register.domain.model.RegisterReq

import kotlin.Unit

interface RegisterUseCase {
    suspend fun register(registerReq: RegisterReq): Result<AuthenticationState>

    suspend fun setUserPhoneStatus(status: String): Result<Unit>

    suspend fun setUserHasRole(userHasRole: Boolean): Result<Unit>
}

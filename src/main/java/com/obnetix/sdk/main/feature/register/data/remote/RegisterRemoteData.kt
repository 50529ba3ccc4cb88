/*
 * Remote registration calls: registering, and checking whether the user holding an auth header
 * value is authenticated, both answering with Result.
 */
package com.obnetix.sdk.main.feature.register.data.remote

import com.obnetix.sdk.main.data.enums.AuthenticationState
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.register.domain.model.RegisterReq
import com.obnetix.sdk.main.feature.register.domain.model.RegisterRes


interface RegisterRemoteData {
    suspend fun register(registerReq: RegisterReq): Result<RegisterRes>

    suspend fun checkAuthenticatedUser(authHeaderValue: String): Result<AuthenticationState>
}

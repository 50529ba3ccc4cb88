package com.obnetix.sdk.main.domain.usecase

import com.obnetix.sdk.main.domain.dto.BlockPinResponse
import com.obnetix.sdk.main.domain.dto.ClientCredentialResponse
import com.obnetix.sdk.main.domain.dto.UserPiiRes
import com.obnetix.sdk.main.domain.entity.Result

/**
 * Use case for managing credentials.
 */
interface CredentialUseCase {

    /**
     * retrieve credentials
     */
    suspend fun credentials(forceRefresh: Boolean = false): Result<ClientCredentialResponse>

    /**
     * Retrieve user pii data
     */
    suspend fun getUserPii(): Result<UserPiiRes>

    /**
     * Retrieve pin block status
     */
    suspend fun getPinBlockStatus(): Result<BlockPinResponse>

    /**
     * Retrieve pin set status
     */
    suspend fun getPinSetStatus(): Result<Boolean>
}

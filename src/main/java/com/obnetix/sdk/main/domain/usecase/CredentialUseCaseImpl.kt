/*
 * Builds results from credential repository calls: it fetches the stored credential, can refresh
 * it by mapping that response into a request, and uses its access token to query PIN set and block
 * status. User PII is wrapped as a success. All but the first method run inside suspendTryCatch.
 */
package com.obnetix.sdk.main.domain.usecase

import com.obnetix.sdk.main.domain.dto.BlockPinResponse
import com.obnetix.sdk.main.domain.dto.ClientCredentialRequest
import com.obnetix.sdk.main.domain.dto.ClientCredentialResponse
import com.obnetix.sdk.main.domain.dto.UserPiiRes
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.getData
import com.obnetix.sdk.main.domain.entity.next
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.domain.usecase.repository.CredentialRepository

class CredentialUseCaseImpl(
    private val repository: CredentialRepository,
    private val credentialRequestMapper: Mapper<ClientCredentialResponse, ClientCredentialRequest>
) : CredentialUseCase {

    override suspend fun getPinSetStatus(): Result<Boolean> =
        repository.getCredential().next { response ->
            val accessToken = response.getData().accessToken
            repository.getPinSetStatus(accessToken)
        }

    override suspend fun credentials(refresh: Boolean): Result<ClientCredentialResponse> =
        suspendTryCatch {
            val result = repository.getCredential()
            when {
                // Without refresh, the stored credential result is returned as it is.
                !refresh -> result
                else -> {
                    val data = result.getData()
                    // With refresh, the current credential becomes a request, and a second
                    // getCredential call with it gives the result.
                    val request = credentialRequestMapper.map(data)
                    repository.getCredential(request)
                }
            }
        }

    override suspend fun getPinBlockStatus(): Result<BlockPinResponse> =
        suspendTryCatch {
            // Calls credentials with its default argument and takes the access token from that
            // result.
            val accessToken = credentials().getData().accessToken
            repository.getPinBlockStatus(accessToken)
        }

    override suspend fun getUserPii(): Result<UserPiiRes> =
        suspendTryCatch {
            // The repository returns a raw value here, so it is wrapped in Success.
            Result.Success(repository.getUserPii())
        }
}

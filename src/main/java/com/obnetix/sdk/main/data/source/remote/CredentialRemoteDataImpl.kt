/*
 * Fetches credential-related data from remote services and converts each raw response into a
 * domain model through a mapper from the injected dependencies bundle. The user PII calls return
 * the mapped value directly through getData. The token and PIN calls return a Result built by
 * tryCatch or suspendTryCatch around the service call and its mapping.
 */
package com.obnetix.sdk.main.data.source.remote

import com.obnetix.sdk.main.data.repository.source.remote.CredentialRemoteData
import com.obnetix.sdk.main.data.source.remote.dependencies.CredentialRemoteDataDependencies
import com.obnetix.sdk.main.domain.dto.BlockPinResponse
import com.obnetix.sdk.main.domain.dto.ClientCredentialRequest
import com.obnetix.sdk.main.domain.dto.ClientCredentialResponse
import com.obnetix.sdk.main.domain.dto.UserPiiRes
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.getData
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.domain.entity.tryCatch

class CredentialRemoteDataImpl constructor(
    private val dependencies: CredentialRemoteDataDependencies
) : CredentialRemoteData {

    override suspend fun getSyncedUserPii(authorization: String): UserPiiRes = dependencies.run {
        // The two user PII methods differ only in the Boolean passed to getUserPii: true here and
        // false in getUserPii below.
        internalAmarService.getUserPii(authorization, true).let { requestPinRes ->
            userPiiResMapper.mapResponse(requestPinRes).getData()
        }
    }

    override suspend fun getUserPii(authorization: String): UserPiiRes = dependencies.run {
        internalAmarService.getUserPii(authorization, false).let { requestPinRes ->
            userPiiResMapper.mapResponse(requestPinRes).getData()
        }
    }

    override suspend fun getTokens(request: ClientCredentialRequest): Result<ClientCredentialResponse> =
        dependencies.run {
            // Maps the domain request to its transport form before the call, so the call and the
            // response mapping together produce one Result.
            tryCatch {
                keycloakService.getTokens(clientCredentialRequestDTOMapper.map(request)).let { responseDTO ->
                    clientCredentialResponseMapper.mapResponse(responseDTO)
                }
            }
    }
    override suspend fun getPinCheckBlock(authorization: String): Result<BlockPinResponse> =
        suspendTryCatch {
            dependencies.run {
                pinService.getCheckBlock(authorization).let { responseModel ->
                    blockPinResMapper.mapResponse(responseModel)
                }
            }
        }

    override suspend fun getPinSetStatus(authorization: String): Result<Boolean> =
        suspendTryCatch {
            dependencies.run {
                pinService.getStatus(authorization).let { responseModel ->
                    pinStatusMapper.mapResponse(responseModel)
                }
            }
        }

}

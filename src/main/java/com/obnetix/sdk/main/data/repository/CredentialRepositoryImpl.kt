package com.obnetix.sdk.main.data.repository

import com.obnetix.sdk.main.data.repository.source.local.CredentialLocalData
import com.obnetix.sdk.main.data.repository.source.remote.CredentialRemoteData
import com.obnetix.sdk.main.domain.dto.BlockPinResponse
import com.obnetix.sdk.main.domain.dto.ClientCredentialRequest
import com.obnetix.sdk.main.domain.dto.ClientCredentialResponse
import com.obnetix.sdk.main.domain.dto.UserPiiRes
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.getData
import com.obnetix.sdk.main.domain.usecase.repository.CredentialRepository
import com.obnetix.sdk.main.feature.general.InitSdkLocalData

/**
 * Written from its callers (RepositoryModuleKt builds it from three gets; CredentialUseCaseImpl,
 * LoginUseCaseImpl, RegisterUseCaseImpl and UpdateSessionEmailLambda call it): the stored credential
 * is the partner's client id and secret from the SDK's init data with the tokens of the session;
 * a refresh asks the token server and stores the new tokens; the user's PII is fetched with the
 * stored access token and kept in the session.
 */
class CredentialRepositoryImpl(
    private val remoteData: CredentialRemoteData,
    private val localData: CredentialLocalData,
    private val initSdkLocalData: InitSdkLocalData
) : CredentialRepository {

    override suspend fun getCredential(clientCredentialRequest: ClientCredentialRequest): Result<ClientCredentialResponse> {
        val result = remoteData.getTokens(clientCredentialRequest)
        if (result is Result.Success) {
            localData.setAccessTokenSession(result.data.accessToken)
            localData.setRefreshTokenSession(result.data.refreshToken)
        }
        return result
    }

    override suspend fun getCredential(): Result<ClientCredentialResponse> =
        Result.Success(
            ClientCredentialResponse(
                initSdkLocalData.clientId,
                initSdkLocalData.clientSecret,
                localData.getRefreshToken().getData(),
                localData.getAccessToken().getData(),
                ""
            )
        )

    override suspend fun getPinBlockStatus(identifier: String): Result<BlockPinResponse> =
        remoteData.getPinCheckBlock(identifier)

    override suspend fun getPinSetStatus(identifier: String): Result<Boolean> =
        remoteData.getPinSetStatus(identifier)

    override suspend fun getSyncedUserPii(): UserPiiRes =
        remoteData.getSyncedUserPii(localData.getAccessToken().getData()).also { localData.setUserPii(it) }

    override suspend fun getUserPii(): UserPiiRes =
        remoteData.getUserPii(localData.getAccessToken().getData()).also { localData.setUserPii(it) }
}

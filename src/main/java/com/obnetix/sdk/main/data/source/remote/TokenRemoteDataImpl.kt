/*
 * Obtains a fresh credential by sending a refresh-token grant to the token service and returning
 * the mapped response unwrapped with getData.
 */
package com.obnetix.sdk.main.data.source.remote

import com.obnetix.sdk.main.data.source.TokenRemoteData
import com.obnetix.sdk.main.data.source.api.dto.CredentialResDTO
import com.obnetix.sdk.main.data.source.api.mapper.KeycloakRetrofitResMapper
import com.obnetix.sdk.main.domain.dto.CredentialRes
import com.obnetix.sdk.main.domain.entity.getData
import com.obnetix.sdk.main.feature.general.InitSdkLocalData

class TokenRemoteDataImpl constructor(
    private val tokenNetworkService: TokenNetworkService,
    private val initSdkLocalData: InitSdkLocalData,
    private val tokenResMapper: KeycloakRetrofitResMapper<CredentialResDTO, CredentialRes>,
) : TokenRemoteData {

    override suspend fun getNewToken(refreshToken: String): CredentialRes {
        // The form carries the refresh token, the client id and secret from local SDK data, and
        // grant_type refresh_token; unlike the logout body, it names the grant type.
        val requestMapBody = mutableMapOf<String, String>()
        requestMapBody["refresh_token"] = refreshToken
        requestMapBody["client_id"] = initSdkLocalData.getClientId()
        requestMapBody["client_secret"] = initSdkLocalData.getClientSecret()
        requestMapBody["grant_type"] = "refresh_token"
        // No authorization header is passed on this call.
        val response = tokenNetworkService.getNewAccessToken(requestMapBody)
        return tokenResMapper.mapResponse(response).getData()
    }
}

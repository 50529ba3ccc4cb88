/*
 * Ends a session remotely by posting the refresh token and the SDK client credentials as a form
 * body, then passing the network response to a mapper.
 */
package com.obnetix.sdk.main.data.source.remote

import com.obnetix.sdk.main.data.source.LogoutRemoteData
import com.obnetix.sdk.main.data.source.api.mapper.KeycloakRetrofitResMapper
import com.obnetix.sdk.main.feature.general.InitSdkLocalData

class LogoutRemoteDataImpl constructor(
    private val logoutNetworkService: LogoutNetworkService,
    private val initSdkLocalData: InitSdkLocalData,
    private val unitResDTOMapper: KeycloakRetrofitResMapper<Unit, Unit>,
) : LogoutRemoteData {

    override suspend fun logout(authorization: String, refreshToken: String) {
        val requestMapBody = getRequestMapBody(refreshToken)
        val responseBodyRes =
            logoutNetworkService.logout(authorization, "application/x-www-form-urlencoded", requestMapBody)
        // The mapped Unit value is not used by logout.
        unitResDTOMapper.mapResponse(responseBodyRes)
    }

    fun getRequestMapBody(refreshToken: String): Map<String, String> {
        val formData = mutableMapOf<String, String>()
        formData["refresh_token"] = refreshToken
        formData["client_id"] = initSdkLocalData.getClientId()
        formData["client_secret"] = initSdkLocalData.getClientSecret()
        return formData
    }
}

/*
 * Sends an email-verification request through the network service and passes the raw response to
 * the shared string response mapper, returning nothing to the caller.
 */
package com.obnetix.sdk.main.feature.login.data.source.remote

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.login.data.repository.remote.CheckEmailRemoteData

internal class CheckEmailRemoteDataImpl(
    private val networkService: CheckEmailNetworkService,
    private val stringResMapper: RetrofitResMapper<BaseDTO<String>, String>
) : CheckEmailRemoteData {
    override suspend fun sendEmailVerification(email: String) {
        // The mapped value is discarded, so the caller receives nothing from the response.
        stringResMapper.mapResponse(
            networkService.sendEmailVerification(email)
        )
    }
}

/*
 * Fetches consent text, reads whether a user accepted a consent and submits a user's answer over
 * the network. Responses come in the banking DTO envelope rather than the plain one, and each is
 * run through a mapper and then unwrapped with getData. The status and submit calls share one
 * mapper, so both return the same accepted flag.
 */
package com.obnetix.sdk.main.feature.login.data.source.remote

import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.domain.entity.getData
import com.obnetix.sdk.main.feature.login.data.repository.remote.UserConsentRemoteData
import com.obnetix.sdk.main.feature.login.data.source.model.request.UserConsentSubmitReqDTO
import com.obnetix.sdk.main.feature.login.data.source.model.response.UserConsentAcceptedResDTO
import com.obnetix.sdk.main.feature.login.data.source.model.response.UserConsentContentResDTO
import com.obnetix.sdk.main.feature.login.domain.model.response.UserConsentContentRes

internal class UserConsentRemoteDataImpl(
    private val networkService: UserConsentNetworkService,
    private val contentResDTOMapper: RetrofitResMapper<BaseBankingDTO<UserConsentContentResDTO>, UserConsentContentRes>,
    private val acceptedResDTOMapper: RetrofitResMapper<BaseBankingDTO<UserConsentAcceptedResDTO>, Boolean>
) : UserConsentRemoteData {

    /**
     * consentType is passed through unchanged, and the mapper turns the banking envelope into the
     * domain content model.
     */
    override suspend fun getContentUserConsent(consentType: String): UserConsentContentRes {
        return contentResDTOMapper.mapResponse(
            networkService.getContentUserConsent(consentType)
        ).getData()
    }

    override suspend fun getUserConsentStatus(userId: String, consentId: String): Boolean {
        return acceptedResDTOMapper.mapResponse(
            networkService.getUserConsentStatus(userId, consentId)
        ).getData()
    }

    override suspend fun setUserConsentSubmit(
        userId: String,
        consentId: String,
        answer: String
    ): Boolean {
        // Only the consent id and answer go into the body; the user id is passed to the network
        // service as a separate argument.
        val req = UserConsentSubmitReqDTO(
            consentId, answer
        )
        return acceptedResDTOMapper.mapResponse(
            networkService.setUserConsentSubmit(userId, req)
        ).getData()
    }
}

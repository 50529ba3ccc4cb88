/*
 * Bridges the credential repository to ObnetixSession: setters write user details and tokens into
 * the session, and getters read tokens back wrapped in Result.
 */
package com.obnetix.sdk.main.data.source.local

import com.obnetix.sdk.main.data.repository.source.local.CredentialLocalData
import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.domain.dto.UserPiiRes
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.presentation.extension.removeSpecialCharacter

class CredentialLocalDataImpl(private val obnetixSession: ObnetixSession) :
    CredentialLocalData {

    /**
     * Writes phone, email and id in that order with no try/catch, so a throwing session call
     * reaches the caller.
     */
    override suspend fun setUserPii(UserPii: UserPiiRes) {
        obnetixSession.setUserNoPhone(UserPii.phoneNumber)
        obnetixSession.setUserEmail(UserPii.email)
        // The id is stored after removeSpecialCharacter, so readers get the cleaned form rather
        // than the raw uuid.
        obnetixSession.setKeycloakId(UserPii.uuid.removeSpecialCharacter())
    }

    /**
     * Reports Success whatever the session does with the token.
     */
    override suspend fun setAccessTokenSession(accessToken: String): Result<Unit> {
        obnetixSession.setAccessToken(accessToken)
        return Result.Success(Unit)
    }

    override suspend fun setRefreshTokenSession(refreshToken: String): Result<Unit> {
        obnetixSession.setRefreshToken(refreshToken)
        return Result.Success(Unit)
    }

    override suspend fun getAccessToken(): Result<String> {
        // Unlike the setters, the token reads run inside suspendTryCatch.
        return suspendTryCatch {
            return@suspendTryCatch Result.Success(obnetixSession.getAccessToken())
        }
    }

    override suspend fun getRefreshToken(): Result<String> {
        return suspendTryCatch {
            return@suspendTryCatch Result.Success(obnetixSession.getRefreshToken())
        }
    }

}

/*
 * Refreshes and stores the user's tokens in the shared session. getNewToken sends the session's
 * refresh token to the remote source, then hands the new pair to updateUserData. updateUserData
 * writes both tokens and sets the email-verified flag from the access token's claims.
 */
package com.obnetix.sdk.main.data.repository

import com.auth0.android.jwt.JWT
import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.data.source.TokenRemoteData
import com.obnetix.sdk.main.domain.dto.CredentialRes
import com.obnetix.sdk.main.domain.usecase.repository.TokenRepository

internal class TokenRepositoryImpl(
    private val tokenRemoteData: TokenRemoteData,
    private val session: ObnetixSession
) : TokenRepository {

    override suspend fun getNewToken(): CredentialRes {
        val refreshToken = session.refreshToken
        val res = tokenRemoteData.getNewToken(refreshToken)
        updateUserData(res.accessToken, res.refreshToken)
        return res
    }

    override suspend fun updateUserData(
        accessToken: String,
        refreshToken: String
    ) {
        session.accessToken = accessToken
        session.refreshToken = refreshToken
        // Read the "email_verified" claim from the access token's payload
        val claims = JWT(accessToken).claims
        // A missing email_verified claim leaves the user marked unverified.
        session.setIsEmailVerified(claims["email_verified"]?.asBoolean() ?: false)
    }
}

/*
 * Coordinates registration between a remote source and a local store: OTP status checks go
 * straight to the remote side, while role and phone-status flags go straight to the local side.
 * Registration is made remotely, and only when its result yields data are the tokens and the
 * partner user identifier written locally.
 */
package com.obnetix.sdk.main.feature.register.data.repository

import com.obnetix.sdk.main.data.enums.AuthenticationState
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.getData
import com.obnetix.sdk.main.feature.general.sharedpref.PartnerSession
import com.obnetix.sdk.main.feature.register.data.remote.RegisterRemoteData
import com.obnetix.sdk.main.feature.register.data.source.local.RegisterLocalData
import com.obnetix.sdk.main.feature.register.domain.model.RegisterReq
import com.obnetix.sdk.main.feature.register.domain.model.RegisterRes
import com.obnetix.sdk.main.feature.register.domain.repository.RegisterRepository

class RegisterRepositoryImpl(
    private val remoteData: RegisterRemoteData,
    private val localData: RegisterLocalData,
    private val partnerSession: PartnerSession
) : RegisterRepository {
    /**
     * Pure pass-through; the Result comes from the remote source unchanged.
     */
    override suspend fun checkOtpStatus(otp: String): Result<AuthenticationState> {
        return remoteData.checkAuthenticatedUser(otp)
    }

    /**
     * Saves the partner identifier, access token and refresh token after a successful remote call. The
     * Result of each local write is dropped, so callers only see the remote result.
     */
    override suspend fun register(req: RegisterReq): Result<RegisterRes> {
        val result = remoteData.register(req)
        // runCatching turns any exception from getData into null, so when no data can be read the
        // remote result is returned before any local write happens.
        val data = runCatching { result.getData() }.getOrNull() ?: return result

        // The identifier is read from the prefilled partner user, not from the registration
        // response.
        val userIdentifier = partnerSession.getPrefilledUser().userIdentifier
        localData.setUserIdentifierPartner(userIdentifier)

        val accessToken = data.accessToken
        localData.setAccessTokenSession(accessToken)

        val refreshToken = data.refreshToken
        localData.setRefreshTokenSession(refreshToken)

        return result
    }

    /**
     * Writes only locally; no remote call is made here or in setUserPhoneStatus.
     */
    override suspend fun setUserHasRole(hasRole: Boolean): Result<Unit> {
        return localData.setUserHasRoleSession(hasRole)
    }

    override suspend fun setUserPhoneStatus(status: String): Result<Unit> {
        return localData.setUserPhoneStatusSession(status)
    }
}

/*
 * Serves login and device data by combining a remote source, local preferences, the session store
 * and the partner session. login enriches the request from the partner session, sends it, clears
 * the stored first-time id and copies the prefilled user's identifier into the session.
 * checkOtpStatus fetches the status with the session's access token and caches it, which
 * getOtpStatusLocal later returns. The other methods delegate straight to one source.
 */
package com.obnetix.sdk.main.feature.login.data.repository

import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.feature.general.sharedpref.PartnerSession
import com.obnetix.sdk.main.feature.login.data.repository.local.LoginLocalData
import com.obnetix.sdk.main.feature.login.data.repository.local.SettingSecureData
import com.obnetix.sdk.main.feature.login.data.repository.remote.LoginRemoteData
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq
import com.obnetix.sdk.main.feature.login.domain.model.response.LoginRes
import com.obnetix.sdk.main.feature.login.domain.repository.LoginRepository

class LoginRepositoryImpl(
    private val remoteData : LoginRemoteData,
    private val localData : LoginLocalData,
    private val session : ObnetixSession,
    private val settingData : SettingSecureData,
    private val partnerSession : PartnerSession
) : LoginRepository {
    override suspend fun login(req: LoginReq): LoginRes {
        val idCardNumber = partnerSession.getIdCardNumber()
        val firstTimeLoginId = partnerSession.getFirstTimeLoginId()
        // The caller's idCardNumber is always overwritten with the partner session's value.
        req.idCardNumber = idCardNumber
        // Only a non-empty first-time id replaces partnerCustomerId. With "" the request keeps
        // whatever partnerCustomerId the caller set.
        if (firstTimeLoginId.isNotEmpty()) {
            req.partnerCustomerId = firstTimeLoginId
        }

        val res = remoteData.login(req)
        // The id is cleared only after remoteData.login returns. If that call throws, the id stays
        // stored and is sent again on the next login.
        partnerSession.setFirstTimeLoginId("") // reset
        // This runs after the remote call, so the partner identifier is recorded in the session
        // only for logins that did not throw.
        session.setUserIdentifierPartner(partnerSession.getPrefilledUser().userIdentifier)

        return res
    }

    override suspend fun getDeviceId(): String {
        return settingData.getDeviceId()
    }

    override suspend fun getDeviceAvailability(deviceId: String): Boolean {
        return remoteData.getDeviceAvailability(deviceId)
    }

    override suspend fun checkOtpStatus(): String {
        val accessToken = session.getAccessToken()
        val otpStatus = remoteData.checkOtpStatus(accessToken)
        // Caching here is what getOtpStatusLocal reads. Before the first successful check, it
        // returns whatever the session already holds, possibly null.
        session.setOtpStatus(otpStatus)
        return otpStatus
    }

    override suspend fun getOtpStatusLocal(): String? {
        return session.getOtpStatus()
    }

    override suspend fun getKeycloakId(): String? {
        return session.getKeycloakId()
    }

    override suspend fun getFirstTimeLogin(): Boolean {
        return localData.getFirstTimeLogin()
    }

    override suspend fun setFirstTimeLogin(status: Boolean) {
        localData.setFirstTimeLogin(status)
    }

    override suspend fun getRememberUsername(): String {
        return localData.getRememberUsername()
    }

    override suspend fun setRememberUsername(username: String) {
        localData.setRememberUsername(username)
    }

    override suspend fun getPhoneNumber(): String? {
        return session.getUserNoPhone()
    }

    override suspend fun getEmail(): String? {
        return session.getUserEmail()
    }

}

/*
 * Implements the OTP repository by reading the access token from the session and forwarding each
 * operation to the remote data source along with that token. Except getPhoneNumber, which only
 * reads the session, every method fetches the token again on each call. verifyOtp records an OTP
 * status in the session after the remote call. savePrefilledUser builds its request from the
 * partner session's prefilled user.
 */
package com.obnetix.sdk.main.feature.otp.data.repository

import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.feature.general.sharedpref.PartnerSession
import com.obnetix.sdk.main.feature.otp.data.repository.source.remote.OtpRemoteData
import com.obnetix.sdk.main.feature.otp.domain.model.request.AskOtpReq
import com.obnetix.sdk.main.feature.otp.domain.model.request.ChangePhoneReq
import com.obnetix.sdk.main.feature.otp.domain.model.request.PrefilledUserReq
import com.obnetix.sdk.main.feature.otp.domain.model.request.VerifyOtpReq
import com.obnetix.sdk.main.feature.otp.domain.model.response.ApplicantRes
import com.obnetix.sdk.main.feature.otp.domain.model.response.AskOtpRes
import com.obnetix.sdk.main.feature.otp.domain.repository.OtpRepository

internal class OtpRepositoryImpl(
  private val remoteData: OtpRemoteData,
  private val session: ObnetixSession,
  private val partnerSession: PartnerSession,
) : OtpRepository {

  override suspend fun requestOtp(req: AskOtpReq): AskOtpRes {
    val accessToken = session.getAccessToken()

    return remoteData.requestOtp(accessToken, req)
  }

  override suspend fun verifyOtp(req: VerifyOtpReq) {
    val accessToken = session.getAccessToken()

    remoteData.verifyOtp(accessToken, req)
    // This runs only after remoteData.verifyOtp returns normally; if that call throws, the
    // exception propagates and the session status stays unchanged.
    session.setOtpStatus("OTP verified")
  }

  override suspend fun getPhoneNumber(): String {
    return session.getUserNoPhone()
  }

  override suspend fun createApplicantData() {
    val accessToken = session.getAccessToken()
    remoteData.createApplicantData(accessToken)
  }

  override suspend fun getApplicantData(): ApplicantRes {
    val accessToken = session.getAccessToken()
    return remoteData.getApplicantData(accessToken)
  }

  override suspend fun setIsEmulatorStatus(isEmulator: Boolean) {
    val accessToken = session.getAccessToken()
    remoteData.setIsEmulatorStatus(accessToken, isEmulator)
  }

  override suspend fun updatePhone(req: ChangePhoneReq) {
    val accessToken = session.getAccessToken()
    remoteData.updatePhone(accessToken, req)
  }

  override suspend fun savePrefilledUser() {
    val accessToken = session.getAccessToken()
    // Only userIdentifier is taken from the prefilled user; no other field of it reaches the
    // request.
    val req = PrefilledUserReq(
      userIdentifier = partnerSession.getPrefilledUser().userIdentifier,
    )
    remoteData.savePrefilledUser(accessToken, req)
  }
}

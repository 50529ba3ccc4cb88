/*
 * Remote login contract: login exchanges a LoginReq for a LoginRes, while OTP status and device
 * availability take an identifier or device id rather than a token.
 */
package com.obnetix.sdk.main.feature.login.data.repository.remote

import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq
import com.obnetix.sdk.main.feature.login.domain.model.response.LoginRes


interface LoginRemoteData {
    suspend fun checkOtpStatus(identifier: String): String

    suspend fun getDeviceAvailability(deviceId: String): Boolean

    suspend fun login(loginReq: LoginReq): LoginRes
}

/*
 * Checks a phone number change with the access token and a ChangePhoneReq, returning a plain
 * String.
 */
package com.obnetix.sdk.main.feature.otp.data.repository.source.remote

import com.obnetix.sdk.main.feature.otp.domain.model.request.ChangePhoneReq


interface ChangePhoneRemoteData {
    suspend fun checkPhoneNumber(token: String, changePhoneReq: ChangePhoneReq): String
}

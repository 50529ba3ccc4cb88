/*
 * Domain contract for the user's phone number: read it, store it, and check a change request whose
 * answer is a String.
 */
package com.obnetix.sdk.main.feature.otp.domain.repository

import com.obnetix.sdk.main.feature.otp.domain.model.request.ChangePhoneReq

import kotlin.Unit

interface ChangePhoneRepository {
    suspend fun getPhoneNumber(): String

    suspend fun setPhoneNumber(phoneNumber: String): Unit

    suspend fun checkPhoneNumber(changePhoneReq: ChangePhoneReq): String
}

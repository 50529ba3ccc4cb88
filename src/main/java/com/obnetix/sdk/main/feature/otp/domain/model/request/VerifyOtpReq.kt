/*
 * Pairs a phone number with an Int code; neither field is nullable.
 */
package com.obnetix.sdk.main.feature.otp.domain.model.request

data class VerifyOtpReq(
    val phoneNumber: String,
    val otpCode: Int
)

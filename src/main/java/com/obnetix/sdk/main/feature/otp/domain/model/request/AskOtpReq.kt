/*
 * Immutable request holding one phone number; equality and copy compare it.
 */
package com.obnetix.sdk.main.feature.otp.domain.model.request

data class AskOtpReq(
    val phoneNumber: String
)

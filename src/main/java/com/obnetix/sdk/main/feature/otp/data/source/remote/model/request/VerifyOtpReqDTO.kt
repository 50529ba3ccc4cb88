/*
 * Request body pairing a phone number with the code, held as an Int.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote.model.request

import androidx.annotation.Keep

@Keep
internal data class VerifyOtpReqDTO(
    val phoneNumber: String,
    val otpCode: Int
)

/*
 * Response body carrying an integer verification code and an integer waiting period.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote.model.response

import androidx.annotation.Keep

@Keep
internal data class AskOtpResDTO(
    val verificationCode: Int,
    val waitingPeriod: Int
)

/*
 * Carries a Long waiting period and an Int code; neither has a default.
 */
package com.obnetix.sdk.main.feature.otp.domain.model.response

data class AskOtpRes(
    val waitingPeriod: Long,
    val verificationCode: Int
)

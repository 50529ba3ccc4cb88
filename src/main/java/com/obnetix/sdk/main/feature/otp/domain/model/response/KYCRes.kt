/*
 * Wraps one required request id String; value equality compares that id.
 */
package com.obnetix.sdk.main.feature.otp.domain.model.response

data class KYCRes(
    val requestId: String
)

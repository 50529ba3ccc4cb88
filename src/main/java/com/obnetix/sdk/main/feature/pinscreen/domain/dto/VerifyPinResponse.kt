/*
 * Domain result of a PIN check, the output type of the verify response mapper in
 * PinRemoteDataDependencies, carrying match, block state and attempt count.
 */
package com.obnetix.sdk.main.feature.pinscreen.domain.dto

data class VerifyPinResponse(
    val blockType: String,
    val blockedAt: Long,
    val isBlocked: Boolean,
    val isPinMatch: Boolean,
    val wrongAttemptCount: Int
)

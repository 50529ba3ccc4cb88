/*
 * Returns match and block flags and a wrong-attempt count; blockType and blockedAt may be null.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto

import androidx.annotation.Keep

@Keep
data class VerifyPinResponseDTO(
    val blockType: String?,
    val blockedAt: Long?,
    val isBlocked: Boolean,
    val isPinMatch: Boolean,
    val wrongAttemptCount: Int
)

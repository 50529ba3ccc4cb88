package com.obnetix.sdk.main.data.source.remote.api.dto

import androidx.annotation.Keep

/**
 * The answer of PinService.getCheckBlock (pin/check-block), read by BlockPinResMapper; the names
 * follow the PIN answers' (PinResDTO).
 */
@Keep
data class BlockPinResponseDTO(
    val blockType: String?,
    val blockedAt: Long,
    val isBlocked: Boolean
)

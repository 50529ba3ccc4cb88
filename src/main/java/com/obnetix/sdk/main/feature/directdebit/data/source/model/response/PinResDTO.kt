/*
 * Same fields as PinErrorResponseDTO, except blockType and blockedAt may be null.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.model.response

import androidx.annotation.Keep

@Keep
data class PinResDTO(

    val blockType: String?,
    val blockedAt: Long?,
    val isBlocked: Boolean,
    val isPinMatch: Boolean,
    val wrongAttemptCount: Long
)

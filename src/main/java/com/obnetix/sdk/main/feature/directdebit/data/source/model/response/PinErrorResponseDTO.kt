/*
 * PIN check result with non-null block type, blockedAt, match flag and wrong-attempt count.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.model.response

import androidx.annotation.Keep

@Keep
data class PinErrorResponseDTO(

    val blockType: String,
    val blockedAt: Long,
    val isBlocked: Boolean,
    val isPinMatch: Boolean,
    val wrongAttemptCount: Long
)

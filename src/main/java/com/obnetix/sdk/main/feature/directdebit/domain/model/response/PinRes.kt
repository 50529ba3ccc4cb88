package com.obnetix.sdk.main.feature.directdebit.domain.model.response

/**
 * PIN block state of a direct-debit PIN verification (written from TransactionPinResDTOMapper and
 * VerifyPinDirectDebitResUIMapper, which copy it field by field).
 */
data class PinRes(
    val blockType: String?,
    val blockedAt: Long?,
    val isBlocked: Boolean,
    val isPinMatch: Boolean,
    val wrongAttemptCount: Long
)

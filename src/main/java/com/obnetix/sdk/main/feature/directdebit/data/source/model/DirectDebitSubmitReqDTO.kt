/*
 * Carries a direct debit submission's request fields; only amount, freeTransfer and transferType
 * must be set, and notes may be omitted.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.model

import androidx.annotation.Keep

@Keep
data class DirectDebitSubmitReqDTO(
    val amount: Long,
    val bankCode: String?,
    val bankName: String?,
    val creditAccountHolderName: String?,
    val creditAccountNumber: String?,
    val encCreditAccount: String?,
    val freeTransfer: Boolean,
    val notes: String = "",
    val transferType: String,
    val additionalInfo: Map<String, Any>?,
    val swiftCode: String?,
    val bifastTransferRequest: Map<String, Any>?,
    val accountStatementInfo: String?,
)

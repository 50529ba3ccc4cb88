/*
 * Holds the inputs for submitting a direct debit transfer, with most account fields nullable.
 */
package com.obnetix.sdk.main.feature.directdebit.domain.model

/**
 * Only amount, freeTransfer and transferType must be given; notes defaults to an empty string.
 */
data class DirectDebitSubmitReq(
    val amount: Long,
    val bankCode: String?,
    val bankName: String?,
    val creditAccountHolderName: String?,
    val creditAccountNumber: String?,
    val encCreditAccount: String?,
    val freeTransfer: Boolean,
    val notes: String = "",
    val transferType: String,
    val additionalInfo: String?,
    val swiftCode: String?,
    val bifastTransferRequest: Map<String, Any>?,
    val accountStatementInfo: String?,
)

/*
 * Describes the transfer a submission produced: its amount, credit and debit account details,
 * notes, type and free-transfer flag.
 */
package com.obnetix.sdk.main.feature.directdebit.domain.model

/**
 * Every field here is non-null, unlike most of the request's fields.
 */
data class TransferDataRes (
    val amount: Int,
    val creditAccountBankCode: String,
    val creditAccountBankName: String,
    val creditAccountHolderName: String,
    val creditAccountNumber: String,
    val debitAccountBank: String,
    val debitAccountHolderName: String,
    val debitAccountNumber: String,
    val debitAddress: String,
    val freeTransfer: Boolean,
    val notes: String,
    val type: String
)

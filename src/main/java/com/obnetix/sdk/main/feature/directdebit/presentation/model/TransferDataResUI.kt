/*
 * Holds one immutable set of plain values about a transfer between a debit and a credit account,
 * with amounts as Long and dates as strings; as a data class it compares by value and supports
 * copy.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.model

/**
 * Every property is non-null except additionalInfo, which may be null and holds untyped values, so
 * readers must check and cast them.
 */
data class TransferDataResUI(
    val amount: Long,
    val code: String,
    val cost: Long,
    val createdDate: String,
    val creditAccountBankCode: String,
    val creditAccountBankName: String,
    val creditAccountHolderName: String,
    val creditAccountNumber: String,
    val debitAccountBank: String,
    val debitAccountHolderName: String,
    val debitAccountNumber: String,
    val debitAddress: String,
    val freeTransfer: Boolean,
    val hostReferenceNumber: String,
    val message: String,
    val notes: String,
    val sourceChannel: String,
    val status: String,
    val travestRCDesc: String,
    val travestRcode: String,
    val travestReffNumber: String,
    val travestTraceNumber: String,
    val type: String,
    val updatedDate: String,
    val uuid: String,
    val additionalInfo: Map<String, Any>?
)

/*
 * Holds one transfer record as parsed from JSON by Gson: amount and cost as whole numbers, credit
 * and debit account details, status, message, host and trace reference numbers, and timestamps
 * kept as raw strings. Capitalized JSON keys map through their serialized names, while
 * createdDate, freeTransfer, sourceChannel, updatedDate and additionalInfo are matched by their
 * Kotlin names.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so the unannotated properties match JSON keys only while their
 * names stay unrenamed by shrinking. Gson reads additionalInfo as an open map whose nested objects
 * become maps and whose numbers become doubles.
 */
@Keep
data class TransferDataResDTO(
    @SerializedName(value = "Amount")
    val amount: Long,
    @SerializedName(value = "Code")
    val code: String,
    @SerializedName(value = "Cost")
    val cost: Long,
    val createdDate: String,
    @SerializedName(value = "CreditAccountBankCode")
    val creditAccountBankCode: String,
    @SerializedName(value = "CreditAccountBankName")
    val creditAccountBankName: String,
    @SerializedName(value = "CreditAccountHolderName")
    val creditAccountHolderName: String,
    @SerializedName(value = "CreditAccountNumber")
    val creditAccountNumber: String,
    @SerializedName(value = "DebitAccountBank")
    val debitAccountBank: String,
    @SerializedName(value = "DebitAccountHolderName")
    val debitAccountHolderName: String,
    @SerializedName(value = "DebitAccountNumber")
    val debitAccountNumber: String,
    @SerializedName(value = "DebitAddress")
    val debitAddress: String,
    val freeTransfer: Boolean,
    @SerializedName(value = "HostReferenceNumber")
    val hostReferenceNumber: String,
    @SerializedName(value = "Message")
    val message: String,
    @SerializedName(value = "Notes")
    val notes: String,
    val sourceChannel: String,
    @SerializedName(value = "Status")
    val status: String,
    @SerializedName(value = "TravestRCDesc")
    val travestRCDesc: String,
    @SerializedName(value = "TravestRcode")
    val travestRcode: String,
    @SerializedName(value = "TravestReffNumber")
    val travestReffNumber: String,
    @SerializedName(value = "TravestTraceNumber")
    val travestTraceNumber: String,
    @SerializedName(value = "Type")
    val type: String,
    val updatedDate: String,
    @SerializedName(value = "UUID")
    val uuid: String,
    val additionalInfo: Map<String, Any?>?,
)

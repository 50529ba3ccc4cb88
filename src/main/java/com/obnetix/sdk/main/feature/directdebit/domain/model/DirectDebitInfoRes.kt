/*
 * Holds account and beneficiary bank details for a direct debit. Every field is nullable, and the
 * balance is kept as text.
 */
package com.obnetix.sdk.main.feature.directdebit.domain.model

data class DirectDebitInfoRes(
    val balance: String?,
    val beneficiaryAccountNumber: String?,
    val beneficiaryAccountHolderName: String?,
    val senderAccountHolderName: String?,
    val senderAccountNumber: String?,
    val beneficiaryBankName: String?,
    val beneficiaryBankSwiftCode: String?,
    val beneficiaryBankCode: String?,
)

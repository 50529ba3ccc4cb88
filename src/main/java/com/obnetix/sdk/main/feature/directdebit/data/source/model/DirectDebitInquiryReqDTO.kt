/*
 * Request body for a direct debit inquiry that names the credit account, the bank and the transfer
 * type.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.model

import androidx.annotation.Keep

@Keep
data class DirectDebitInquiryReqDTO(
    val bankCode: String?,
    val creditAccountNumber: String?,
    val encCreditAccount: String?,
    val swiftCode: String?,
    val transferType: String?
)

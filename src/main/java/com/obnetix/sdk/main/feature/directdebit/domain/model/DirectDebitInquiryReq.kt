/*
 * Holds direct-debit inquiry inputs; every field defaults to null, so callers set only those they
 * need.
 */
package com.obnetix.sdk.main.feature.directdebit.domain.model

data class DirectDebitInquiryReq(
    val bankCode: String? = null,
    val creditAccountNumber: String? = null,
    val encCreditAccount: String? = null,
    val swiftCode: String? = null,
    val transferType: String? = null
)

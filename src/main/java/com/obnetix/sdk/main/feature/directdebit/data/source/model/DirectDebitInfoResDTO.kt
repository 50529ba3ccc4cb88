/*
 * Direct debit account details from a response: the balance, plus sender, beneficiary and
 * beneficiary bank fields.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.model

import androidx.annotation.Keep

/**
 * Every field is nullable and defaults to null.
 */
@Keep
data class DirectDebitInfoResDTO(
  val balance: String? = null,
  val beneficiaryAccountNumber: String? = null,
  val beneficiaryAccountHolderName: String? = null,
  val senderAccountHolderName: String? = null,
  val senderAccountNumber: String? = null,
  val beneficiaryBankName: String? = null,
  val beneficiaryBankSwiftCode: String? = null,
  val beneficiaryBankCode: String? = null
)

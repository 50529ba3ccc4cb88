/*
 * Result of a direct debit inquiry, carrying the beneficiary name, dormancy flags and limits.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.model

import androidx.annotation.Keep

/**
 * All fields are nullable and default to null.
 */
@Keep
data class DirectDebitInquiryResDTO(
  val beneficiary_name: String? = null,
  val is_receiver_dormant: Boolean? = null,
  val is_sender_dormant: Boolean? = null,
  val limit_left: Long? = null,
  val max_daily_limit: Long? = null,
  val bifastInquiryData: Map<String, Any>? = null
)

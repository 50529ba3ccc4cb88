/*
 * Holds PIN state: a required flag for whether a PIN is set, plus nullable block details.
 */
package com.obnetix.sdk.main.feature.bankingwidget.domain.dto

data class BankingPinRes(
  val isSet: Boolean,
  val blockType: String?,
  val blockedAt: Long?,
  val isBlocked: Boolean?
)

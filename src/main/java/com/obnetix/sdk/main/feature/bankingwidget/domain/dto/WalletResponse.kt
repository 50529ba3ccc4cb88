/*
 * Holds wallet data in which every field is nullable; the balances are strings and the creation
 * time is a Joda DateTime.
 */
package com.obnetix.sdk.main.feature.bankingwidget.domain.dto

import org.joda.time.DateTime

data class WalletResponse(
  val walletId: String?,
  val bankName: String?,
  val balance: String?,
  val depositoBalance: String?,
  val wishlistBalance: String?,
  val accountNumber: String?,
  val createdAt: DateTime?
)

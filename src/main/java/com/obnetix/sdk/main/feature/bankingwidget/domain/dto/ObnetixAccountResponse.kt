/*
 * Holds account data in which only the two amounts may be null; the number and the Joda DateTime
 * are required.
 */
package com.obnetix.sdk.main.feature.bankingwidget.domain.dto

import org.joda.time.DateTime

data class ObnetixAccountResponse (
  val totalAmount: Double?,
  val activeAmount: Long?,
  val accountNumber: String,
  val acceptedDate: DateTime
)

/*
 * An immutable value holding a feature string, three flags and an integer timeRemaining. Equality
 * compares all five fields.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation.dto

data class BankingPinResUI(
    val feature: String,
    val isSet: Boolean,
    val isBlocked: Boolean,
    val isTemporary: Boolean,
    val timeRemaining: Int
)

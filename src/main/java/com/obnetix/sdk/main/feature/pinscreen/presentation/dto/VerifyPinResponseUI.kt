/*
 * Holds the outcome of a PIN check as plain values for the UI.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.dto

data class VerifyPinResponseUI(
    val isBlocked: Boolean,
    val isTemporary: Boolean,
    val timeRemaining: Int,
    val isPinMatch: Boolean,
    val wrongAttemptCount: Int
)

/*
 * Immutable UI result of a PIN check, with match status, wrong-attempt count and block details
 * where block type and time may be null.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.model

data class PinResUI (
    val blockType : String?,
    val blockedAt : Long?,
    val isBlocked : Boolean,
    val isPinMatch: Boolean,
    val wrongAttemptCount : Long
)

/*
 * Immutable UI model holding a PIN block's type, its remaining time and whether the PIN is
 * blocked.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.model

data class BlockPinResponseUI(
    val blockType: String,
    val timeRemaining: Int,
    val isBlocked : Boolean
)
